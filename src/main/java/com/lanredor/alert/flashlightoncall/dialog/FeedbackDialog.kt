/*
 * Dialog with a close button and a feedback button. Feedback reads the R.string.email address from
 * the host context. It then either opens a mail chooser through RateHelper or copies the address
 * to the clipboard with a toast. It dismisses in both cases.
 */
package com.lanredor.alert.flashlightoncall.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.RateHelper
import com.lanredor.alert.flashlightoncall.ui.BaseDialog
import com.lanredor.alert.flashlightoncall.weight.FontTextView

/**
 * activity may be any Context; it resolves the email string and the clipboard service.
 */
class FeedbackDialog(private val activity: Context) : BaseDialog(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_feedback
    }

    override fun initViews() {
        this@FeedbackDialog.findViewById<View>(R.id.closeBtn)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    this@FeedbackDialog.dismiss()
                }
            })

        this@FeedbackDialog.findViewById<FontTextView>(R.id.feedbackBtn)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val email = this@FeedbackDialog.getHostContext()
                        .getString(R.string.email)
                    // Without a mail app the address is copied to the clipboard instead.
                    if (RateHelper.hasEmailClient(email, "")) {
                        RateHelper.sendFeedbackEmail(email, "")
                    } else {
                        this@FeedbackDialog.copyToClipboard(email)
                    }

                    // Dismissed after either branch, whether the chooser opened or the address was
                    // copied.
                    this@FeedbackDialog.dismiss()
                }
            })
    }

    fun getHostContext(): Context {
        return activity
    }

    private fun copyToClipboard(toEmail: String?) {
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE. Any exception, including a failed
        // cast, is swallowed and skips the toast.
        try {
            (this@FeedbackDialog.activity.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                ClipData.newPlainText("", toEmail)
            )
            Toast.makeText(
                this@FeedbackDialog.context,
                "Email Address Copied!",
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
        }

    }
}
