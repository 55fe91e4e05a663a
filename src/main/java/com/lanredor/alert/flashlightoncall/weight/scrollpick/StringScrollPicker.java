/*
 * Draws each string item for ScrollPickerView and holds its own copy of the list. Size and colour
 * are blended from the selected values to the normal ones by the item's distance from the middle,
 * and each string is centred vertically by its font metrics.
 */
package com.lanredor.alert.flashlightoncall.weight.scrollpick;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.lanredor.alert.flashlightoncall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal picker of strings, e.g. "0".."9". The middle item is drawn larger and in the
 * selected colour; the others fade towards the normal size and colour.
 */
public class StringScrollPicker extends ScrollPickerView {
    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    private int normalTextColor;
    private int selectedTextColor;
    private float normalTextSize;
    private float selectedTextSize;

    public StringScrollPicker(Context context) {
        super(context);
        init(context);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StringScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        normalTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics);
        selectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, metrics);
        normalTextColor = ContextCompat.getColor(context, R.color.colorB8);
        selectedTextColor = ContextCompat.getColor(context, R.color.colorPrimary);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Replaces the items; a null list clears them. The selection is kept if still in range. */
    public void setData(List<String> newData) {
        // Copying into data keeps later changes to the caller's list from reaching the picker.
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        // A selection past the new end moves to the last item: 8 with five items becomes 4.
        onItemsChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    protected void drawItem(Canvas canvas, int position, float centerX, float itemWidth,
                            float distance) {
        String text = data.get(position);
        // A null entry keeps its slot but draws nothing.
        if (text == null) {
            return;
        }
        // Linear blend: distance 0 gives 24sp, 0.5 gives 20sp and 1 gives 16sp.
        paint.setTextSize(selectedTextSize + (normalTextSize - selectedTextSize) * distance);
        // ArgbEvaluator blends each colour channel and returns an Object, hence the Integer cast.
        paint.setColor((Integer) argbEvaluator.evaluate(distance, selectedTextColor, normalTextColor));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the ascent-to-descent box on the centre Y; ascent is negative, so ascent -20 and
        // descent 5 put the baseline 7.5 px below the centre.
        float baseline = getCenterY() - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, centerX, baseline, paint);
    }
}
