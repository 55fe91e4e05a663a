/*
 * Five-star rating dialog. A tap on a star selects that star and every star before it, then acts
 * once after 500 ms. Five stars mark the app rated and open the store listing. Fewer stars open a
 * feedback mail, or show a thanks toast when no mail app exists. The dialog closes after either
 * action, and the star order in stars ties each view to its rating.
 */
package com.lanredor.alert.flashlightoncall.dialog

import android.content.Context
import android.view.View
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.RateHelper
import com.lanredor.alert.flashlightoncall.cache.ToastUtils
import com.lanredor.alert.flashlightoncall.lib1.c.ThreadUtils
import com.lanredor.alert.flashlightoncall.ui.BaseDialog

class RatingDialog(private val mContext: Context) : BaseDialog(mContext), View.OnClickListener {

    /**
     * Empty until initViews; the order star1 to star5 makes list index + 1 equal each star's
     * rating.
     */
    private var stars: ArrayList<View> = ArrayList()

    fun getHostContext(): Context {
        return mContext
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_rate
    }

    override fun initViews() {
        stars = arrayListOf<View>(
            this@RatingDialog.findViewById<View>(R.id.star1),
            this@RatingDialog.findViewById<View>(R.id.star2),
            this@RatingDialog.findViewById<View>(R.id.star3),
            this@RatingDialog.findViewById<View>(R.id.star4),
            this@RatingDialog.findViewById<View>(R.id.star5)
        )

        for (star in stars) {
            star.setOnClickListener(this@RatingDialog)
        }

        this.findViewById<View>(R.id.closeBtn).setOnClickListener(this@RatingDialog)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id and falls to the empty else branch.
        when (v?.let { it.id }) {
            R.id.star1 -> this@RatingDialog.highlightStars(1)
            R.id.star2 -> this@RatingDialog.highlightStars(2)
            R.id.star3 -> this@RatingDialog.highlightStars(3)
            R.id.star4 -> this@RatingDialog.highlightStars(4)
            R.id.star5 -> this@RatingDialog.highlightStars(5)
            R.id.closeBtn -> this@RatingDialog.dismiss()
            else -> {}
        }
    }

    private fun highlightStars(rating: Int) {
        for (star in stars) {
            // Example: rating 3 selects indices 0, 1 and 2 and clears 3 and 4, so a higher earlier
            // pick is undone.
            star.isSelected = stars.indexOf(star) < rating
        }

        this@RatingDialog.onRatingSelected(rating)
    }

    // Five stars open the store listing; lower ratings go to the feedback e-mail.
    private fun onRatingSelected(rating: Int) {
        // The 500 ms delay leaves the new highlight on screen before the dialog closes.
        ThreadUtils.postDelayed(object : Runnable {
            override fun run() {
                // Only the first pending tap acts, and none after the dialog was closed.
                if (!this@RatingDialog.isShowing) return
                if (rating == 5) {
                    RateHelper.rateApp(this@RatingDialog.getHostContext())
                    this@RatingDialog.dismiss()
                } else {
                    val email = this@RatingDialog.getHostContext()
                        .getString(R.string.email)
                    if (RateHelper.hasEmailClient(email, "")) {
                        RateHelper.sendFeedbackEmail(email, "")
                    } else {
                        // Without a mail app, a low rating only shows this toast; RateStore is not
                        // touched.
                        ToastUtils.showToastText("Thanks for your rating!")
                    }

                    this@RatingDialog.dismiss()
                }
            }
        }, 500L)
    }
}
