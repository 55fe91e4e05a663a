/*
 * Exercises custom views outside any activity: AutoScrollTextView's text helpers and where its
 * vertical scroll begins, FontTextView's bracket stripping and null tag, ColorPicker's hue bar
 * when dragged past its end, and ColorSettinDialog's width and its return after the host is
 * recreated. layOut gives a view a fixed size with exact measure specs, so it can be drawn and
 * touched without a window.
 */
package com.lanredor.alert.flashlightoncall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;

import com.lanredor.alert.flashlightoncall.cache.DensityUtils;
import com.lanredor.alert.flashlightoncall.weight.AutoScrollTextView;
import com.lanredor.alert.flashlightoncall.weight.ColorPicker;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;
import com.lanredor.alert.flashlightoncall.weight.dialog.ColorSettinDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void scrollTextHelpersAndVerticalScroll() {
        AutoScrollTextView view = new AutoScrollTextView(context, null);
        assertEquals("192.168.1.10", view.ipToString(3232235786L));
        assertEquals("FlashOnCall", view.convertUpperToCamelCase("FLASH_ON_CALL"));
        // Only the prefix is checked, so the last digit of the day is left open.
        assertTrue(view.formatDateTime(1700000000000L).startsWith("2023-11-1"));

        // A vertical scroll starts with the text just below the bottom edge.
        view.setText("Flash");
        layOut(view, 400, 100);
        view.startScroll(1);
        float[] startY = new float[1];
        // The canvas subclass records the dy of each translate call, so the last offset used while
        // drawing is kept.
        view.draw(new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void translate(float dx, float dy) {
                startY[0] = dy;
                super.translate(dx, dy);
            }
        });
        // A start of 100 equals the view's 100 px height, which puts the text just past the bottom
        // edge.
        assertEquals(100f, startY[0], 0f);
    }

    @Test
    public void fontTextUnwrapsBracketsAndTakesANullTag() {
        FontTextView text = new FontTextView(context);
        assertEquals("flash", text.removeEnclosingSquareBrackets("[flash]"));
        text.setTag(null);
        assertNull(text.getTag());
    }

    @Test
    public void hueDraggedPastTheBarsEndStaysAtTheLastHue() {
        ColorPicker picker = new ColorPicker(context, null);
        int[] heard = new int[1];
        picker.setOnColorChangeListener(color -> heard[0] = color);
        layOut(picker, 400, DensityUtils.dpToPx(120));
        picker.draw(new Canvas(Bitmap.createBitmap(400, picker.getHeight(), Bitmap.Config.ARGB_8888)));
        float y = DensityUtils.dpToPx(38);
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, y, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 400, y, 0));
        // The touch goes down mid-width at 38 dp from the top and moves to x = 400, the right
        // edge; the expected color is hue 360 at half saturation and half lightness, the bar's
        // last hue.
        assertEquals(ColorUtils.HSLToColor(new float[]{360f, .5f, .5f}), heard[0]);
    }

    @Test
    public void colorDialogWrapsItsContentAndSurvivesRecreation() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        ColorSettinDialog.newInstance().show(host.get().getSupportFragmentManager());
        // The idle lets the fragment transaction commit before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        ColorSettinDialog shown = (ColorSettinDialog) host.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, shown.getDialog().getWindow().getAttributes().width);

        // After recreation the fragment manager restores the dialog fragment, and that fragment
        // must have built a dialog again.
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((ColorSettinDialog) host.get().getSupportFragmentManager().getFragments().get(0)).getDialog());
    }

    private static void layOut(View view, int width, int height) {
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // Exact specs force the measured size to the given width and height, and layout then
        // places the view at the origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
