/*
 * A dialog using the dialog_progress layout, whose progressMsg text is filled from the message
 * given through the chained setMsg.
 */
package com.lanredor.alert.flashlightoncall.weight.dialog;

import android.widget.TextView;

import com.lanredor.alert.flashlightoncall.R;

/**
 * A loading dialog: a spinning bar and a message.
 */
public class ProgressBarDialog extends BaseFragmentDialog {
    private String msg;

    public ProgressBarDialog setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_progress;
    }

    @Override
    public void convertView(ViewHolder holder, BaseFragmentDialog dialog) {
        TextView msgView = holder.findView(R.id.progressMsg);
        // msg is read only here, so a later setMsg doesn't change a view that is already bound.
        msgView.setText(msg);
    }
}
