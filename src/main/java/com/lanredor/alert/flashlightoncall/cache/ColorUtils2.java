/*
 * Blends two ARGB colors channel by channel, at a given fraction of the way from the first to the
 * second.
 */
package com.lanredor.alert.flashlightoncall.cache;

import android.graphics.Color;

public class ColorUtils2 {
  public static int interpolateColor(int start, int end, float percent) {
    // The fraction is clamped to the range 0 to 1, so the result never overshoots either color.
    if (percent < 0.0F) {
      percent = 0.0F;
    }

    if (percent > 1.0F) {
      percent = 1.0F;
    }

    float oa = (float)(Color.alpha(end) - Color.alpha(start));
    float or = (float)(Color.red(end) - Color.red(start));
    float og = (float)(Color.green(end) - Color.green(start));
    float ob = (float)(Color.blue(end) - Color.blue(start));

    // Each channel is its start value plus its difference times the fraction, rounded. Halfway
    // from red 0 to red 255 gives 127.5, which rounds to 128.
    int na = Math.round((float)Color.alpha(start) + oa * percent);
    int nr = Math.round((float)Color.red(start) + or * percent);
    int ng = Math.round((float)Color.green(start) + og * percent);
    int nb = Math.round((float)Color.blue(start) + ob * percent);

    return Color.argb(na, nr, ng, nb);
  }
}
