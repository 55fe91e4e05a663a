/*
 * Draws a battery ring inside the largest square that fits the padded area: first a full track
 * circle, then a coloured arc whose colour is picked on every draw from the clamped progress.
 */
package com.lanredor.alert.flashlightoncall.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.cache.DensityUtils;

/**
 * A ring showing the battery level: a faint full circle with an arc from the top, clockwise, over
 * progress percent of it. The arc is red at 15% or less and green above.
 */
public class BatteryRoundView extends View {
    private static final int LOW_LEVEL = 15;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int progress = 0;

    public BatteryRoundView(Context context) {
        this(context, null);
    }

    public BatteryRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both paints share a 12dp stroke, so the arc lies exactly on the track.
        float stroke = DensityUtils.dpToPxWithContext(context, 12f);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Sets the level in percent, clamped to 0..100, and redraws.
     */
    public void setProgress(int progress) {
        // For example 130 becomes 100 and -5 becomes 0, so the sweep below never passes 360
        // degrees.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are centred on the path, so insetting by half the width keeps the ring inside
        // the square.
        float half = arcPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square: a 200x100 view with no padding gets size 100, left 50 and top 0.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        arcBounds.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawOval(arcBounds, trackPaint);
        // At 0 only the track is drawn.
        if (progress > 0) {
            arcPaint.setColor(ContextCompat.getColor(getContext(),
                    progress <= LOW_LEVEL ? R.color.battery_red : R.color.battery_green));
            // The arc starts at -90 degrees, the top, and sweeps clockwise 3.6 degrees per
            // percent: 15 gives a red 54-degree arc, 50 a green half ring.
            canvas.drawArc(arcBounds, -90f, progress * 3.6f, false, arcPaint);
        }
    }
}
