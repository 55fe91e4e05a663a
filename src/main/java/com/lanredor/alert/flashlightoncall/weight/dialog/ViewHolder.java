/*
 * Wraps a dialog's content view so binders can look up its children by id.
 */
package com.lanredor.alert.flashlightoncall.weight.dialog;

import android.view.View;

/**
 * Looks up the views of a dialog's content.
 */
public class ViewHolder {
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder of(View view) {
        return new ViewHolder(view);
    }

    public <T extends View> T findView(int viewId) {
        // T is unchecked, so a mismatched type fails where the result is assigned.
        return convertView.findViewById(viewId);
    }
}
