package com.lanredor.alert.flashlightoncall.cache;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * dp to px conversions, rounded to the nearest pixel, and text and screen measurements. Methods
 * without a Context use the system display metrics.
 */
public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return toPx(context.getResources().getDisplayMetrics(), dp);
    }

    public static int dpToPx(float dp) {
        return toPx(Resources.getSystem().getDisplayMetrics(), dp);
    }

    public static int dpToPxWithContext(Context context, float dp) {
        return toPx(context.getResources().getDisplayMetrics(), dp);
    }

    public static int contextDpToPx(Context context, float dp) {
        return toPx(context.getResources().getDisplayMetrics(), dp);
    }

    /**
     * Returns {width, height} of the text's bounding box in pixels.
     */
    public static int[] getTextBounds(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return new int[]{bounds.width(), bounds.height()};
    }

    /**
     * Returns {advance width, bounding box height} of the text in pixels; null counts as "".
     */
    public static float[] measureText(String text, Paint paint) {
        if (text == null) {
            text = "";
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return new float[]{paint.measureText(text), bounds.height()};
    }

    /**
     * Returns {widthPixels, heightPixels} of the system display metrics.
     */
    public static int[] getScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    private static int toPx(DisplayMetrics metrics, float dp) {
        return (int) (dp * metrics.density + 0.5f);
    }
}
