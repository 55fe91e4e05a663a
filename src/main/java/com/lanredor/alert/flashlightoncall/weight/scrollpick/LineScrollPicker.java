package com.lanredor.alert.flashlightoncall.weight.scrollpick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.lanredor.alert.flashlightoncall.R;

/**
 * A horizontal ruler picker: one tick line per item. The middle tick is long and in the selected
 * colour, the others are shorter the further they are from it. With the same item count and
 * visible item count it lines up with a {@link StringScrollPicker} above or below it.
 */
public class LineScrollPicker extends ScrollPickerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int count;
    private int normalLineColor;
    private int selectedLineColor;

    public LineScrollPicker(Context context) {
        super(context);
        init(context);
    }

    public LineScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LineScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        normalLineColor = ContextCompat.getColor(context, R.color.colorB8);
        selectedLineColor = ContextCompat.getColor(context, R.color.colorPrimary);
        paint.setStrokeWidth(2 * density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Sets how many ticks the ruler has (negative counts as 0). */
    public void setData(int count) {
        this.count = Math.max(0, count);
        onItemsChanged();
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    protected void drawItem(Canvas canvas, int position, float centerX, float itemWidth,
                            float distance) {
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float fullHeight = bottom - top;
        // Middle tick spans 80% of the height, the farthest ones 30%.
        float lineHeight = fullHeight * (0.8f - 0.5f * distance);
        float centerY = getCenterY();
        paint.setColor(distance < 0.5f / Math.max(1f, visibleItemCount / 2f)
                ? selectedLineColor : normalLineColor);
        canvas.drawLine(centerX, centerY - lineHeight / 2f, centerX, centerY + lineHeight / 2f, paint);
    }
}
