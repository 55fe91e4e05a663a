/*
 * Drives the colour light screen's two colour bars with raw touch events. It checks the colour
 * given to the background view, the bottom bar that hides itself, and the close button. After the
 * touches, each bar is drawn into an off-screen bitmap before its colour is compared, an order
 * every helper here follows. The hiding delay is checked by moving the main looper's simulated
 * clock.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanredor.alert.flashlightoncall.ui.FkllashLightActivity;
import com.lanredor.alert.flashlightoncall.ui.flash.MasterScreenActivity;
import com.lanredor.alert.flashlightoncall.view.MainSeekBar;
import com.lanredor.alert.flashlightoncall.view.SubSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MasterScreenTest {

    @Test
    public void shadeBarColoursTheLightAndTheBarsHideThreeSecondsAfterATap() {
        MasterScreenActivity screen = Robolectric.buildActivity(MasterScreenActivity.class).setup().get();
        View bar = screen.mBinding.subColorBar;
        // Drags to a quarter and to three quarters of the bar's width must give different
        // background colours.
        drag(bar, bar.getWidth() / 4f);
        int shade = ((ColorDrawable) screen.mBinding.bgView.getBackground()).getColor();
        drag(bar, bar.getWidth() * 3 / 4f);
        int otherShade = ((ColorDrawable) screen.mBinding.bgView.getBackground()).getColor();
        assertTrue(shade != otherShade);

        // The close button is hidden and the background tapped. The bottom bar then shows and is
        // gone once 3000 ms of simulated time have passed.
        screen.mBinding.closeBtn.setVisibility(View.GONE);
        screen.mBinding.bgView.performClick();
        assertEquals(View.VISIBLE, screen.mBinding.bottomRoot.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(View.GONE, screen.mBinding.bottomRoot.getVisibility());
    }

    @Test
    public void tappingTheHueBarShadesTheLightWithTheTappedHue() {
        MasterScreenActivity screen = Robolectric.buildActivity(MasterScreenActivity.class).setup().get();
        MainSeekBar hue = screen.mBinding.mainColorBar;
        SubSeekBar shade = screen.mBinding.subColorBar;
        // After a tap at the middle of the hue bar and a draw of the shade bar, the background
        // must be exactly the shade bar's colour.
        tap(hue, hue.getWidth() / 2f);
        draw(shade);
        assertEquals(shade.getColor(), ((ColorDrawable) screen.mBinding.bgView.getBackground()).getColor());

        int[] heard = new int[1];
        // The listener is installed after the first tap, so only the tap at three quarters and the
        // draw after it can set heard. A one-element array holds the value because the anonymous
        // class cannot assign a local.
        hue.setOnColorChangeListener(new MainSeekBar.OnColorChangeListener() {
            public void onColorChanged(int color) { heard[0] = color; }
            public void onTrackingStarted() { }
            public void onTrackingStopped() { }
        });
        tap(hue, hue.getWidth() * 3 / 4f);
        draw(hue);
        assertEquals(hue.getColor(), heard[0]);
    }

    @Test
    public void closeOpensTheFlashlight() {
        MasterScreenActivity screen = Robolectric.buildActivity(MasterScreenActivity.class).setup().get();
        // Close must start the flashlight screen and finish this one.
        screen.mBinding.closeBtn.performClick();
        assertEquals(FkllashLightActivity.class.getName(),
            shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Drags the bar's thumb to x, drawing it there between the moves. */
    private static void drag(View bar, float x) {
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void tap(View bar, float x) {
        float y = bar.getHeight() / 2f;
        // Unlike drag, the event times are 0 and there is no move, so the bar sees only a down and
        // an up at x.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void draw(View bar) {
        // A bitmap of the bar's size is the drawing target, so the bar's onDraw runs without a
        // window.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
