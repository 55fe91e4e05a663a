package com.lanredor.alert.flashlightoncall.weight.dialog;

/**
 * Binds the views of a CommonDialog once its content is inflated.
 */
public interface ViewConvertor {
    void convertView(ViewHolder holder, BaseFragmentDialog dialog);
}
