/*
 * Shows a full-screen, untitled overlay whose content is a strip 104 dp tall pinned to the bottom
 * edge, where a SwitchView animates alongside a hand view. Tapping the close button, or any touch
 * that no child view consumes, finishes the activity, and finish then stops the switch animation.
 */
package com.lanredor.alert.flashlightoncall.permission

import android.app.Application
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.base.adaptDensity
import com.lanredor.alert.flashlightoncall.cache.DensityUtils
import com.lanredor.alert.flashlightoncall.view.SwitchView

class SettingsTipsActivity : AppCompatActivity(), View.OnClickListener {
    override fun finish() {
        super.finish()

        findViewById<SwitchView>(R.id.switchView).stopAnim()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fresh empty Bundle is passed instead of savedInstanceState, so earlier saved state is
        // not restored.
        super.onCreate(Bundle())

        val mContext: Application = application

        adaptDensity(this, mContext)

        // Window features must be requested before the setContentView call below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_settings_tips)
        pinTipsToBottom()

        setViews()
    }

    private fun pinTipsToBottom() {
        val tips = findViewById<View>(R.id.root)
        // The cast requires the root view's parent to be a FrameLayout.
        val rootParams =
            tips.layoutParams as FrameLayout.LayoutParams
        val point = getScreenSize()
        rootParams.width = point.x
        val stripHeight = DensityUtils.dpToPx(104f)

        rootParams.height = stripHeight
        // Example: with a screen height of 2000 px and a 312 px strip (104 dp at density 3), the
        // top margin is 1688, so the strip ends at the bottom edge.
        rootParams.topMargin = point.y - stripHeight
        tips.layoutParams = rootParams
    }

    private fun setViews() {
        findViewById<View>(R.id.closeBtn).setOnClickListener(this)
        val switchView = findViewById<SwitchView>(R.id.switchView)
        val handView = findViewById<View>(R.id.handView)
        switchView.startAnim(this, handView)
    }

    fun getScreenSize(): Point {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Activity.onTouchEvent is reached only by touches that no view handled, so tapping
        // outside the controls dismisses the tips.
        finish()
        return super.onTouchEvent(event)
    }

    override fun onClick(view: View?) {
        if (view == findViewById<View>(R.id.closeBtn)) {
            finish()
            return
        }
    }

}
