/*
 * Permission prompt whose title and text come from the PermissionType. Close dismisses, then calls
 * onClose. Confirm opens the type's settings with the host activity, dismisses, then calls
 * onConfirm. The callback defaults to null and each listener checks it, so both buttons still
 * dismiss without one.
 */
package com.lanredor.alert.flashlightoncall.dialog

import android.app.Activity
import android.view.View
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.cache.PermissionType
import com.lanredor.alert.flashlightoncall.ui.BaseDialog
import com.lanredor.alert.flashlightoncall.weight.FontTextView

class ActionDialog(
    val activity: Activity,
    val type: PermissionType,
    val callback: DialogCallback? = null
) : BaseDialog(activity) {

    override fun initViews() {
        val titleTv = this@ActionDialog.findViewById<FontTextView>(R.id.titleTv)
        titleTv.setText(this@ActionDialog.type.getTitle())
        val tipsTv = this@ActionDialog.findViewById<FontTextView>(R.id.tipsTv)
        tipsTv.setText(this@ActionDialog.type.getDescription())
        this@ActionDialog.findViewById<View>(R.id.closeBtn)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    this@ActionDialog.dismiss()
                    // callback is a val, so after this null check it smart-casts and is called
                    // without !!.
                    if (this@ActionDialog.callback != null) {
                        this@ActionDialog.callback.onClose()
                    }
                }
            })
        this@ActionDialog.findViewById<FontTextView>(R.id.verifyBtn)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    this@ActionDialog.type.openSettings(this@ActionDialog.activity)
                    this@ActionDialog.dismiss()
                    if (this@ActionDialog.callback != null) {
                        this@ActionDialog.callback.onConfirm()
                    }

                }
            })

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_action_permission
    }
}
