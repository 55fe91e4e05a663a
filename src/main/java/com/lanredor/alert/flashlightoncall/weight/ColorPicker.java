/*
 * Draws a colour picker made of two horizontal bars, one for hue and one for "purity", each with a
 * draggable rounded swatch and a text label to its left. The current colour lives in the shared
 * hsl array, and setPaintColor is the hub for it: it recolours both swatches, rebuilds the purity
 * gradient, notifies the listener and requests a redraw. onDraw both paints the bars and records
 * the vertical touch bands, hueBounds and satBounds, that onTouchEvent uses. Touch hit-testing
 * therefore works only after a first draw. setColor can run before layout, because onSizeChanged
 * recomputes the swatch positions from the stored colour once the width is known.
 */
package com.lanredor.alert.flashlightoncall.weight;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.cache.AppUtils;
import com.lanredor.alert.flashlightoncall.cache.DensityUtils;

public class ColorPicker extends View {
    private final boolean compact = false;
    Paint borderPaint;
    int dragTarget = -1;
    Paint huePaint;
    Paint hueIndicatorPaint;
    Paint lightnessPaint;
    Paint saturationPaint;
    Paint textPaint;
    int viewWidth;
    int swatchHeight;
    int leftInset = 30;
    int swatchSize;

    int rightInset = 30;
    int barHeight;
    int cornerRadius;

    int topInset = 30;
    private OnColorChangeListener colorListener;
    private final Bundle colorBundle = new Bundle();
    private final float minWidth = 160.0f;
    private final float labelOffset = 32.0f + 1.0f;

    private String hueTag = "tatqwyljuqusvxqcyzo";
    private float outlineWidth = 85.0f + 1.0f;
    private final long animDuration = 70;
    private final int touchSlop = 225 + 1;
    private final Intent paintIntent = new Intent();

    private final int pickerPadding = 166 + 1;
    private String labelTag = "qdikozrxejxhgxfrk";
    private String valueTag = "ygemdjtbheyrdvj";
    private final Intent drawIntent = new Intent();
    private boolean interactive = true;

    private final int thumbRadius = 130 + 1;
    private final int trackWidth = 117 + 1;
    private final int trackHeight = 108 + 1;

    private final int thumbWidth = 194 + 1;
    private final Intent boundsIntent = new Intent();

    private final int alphaLevel = 233 + 1;
    float[] hsl = {120f, .5f, .5f};
    private int[] hueColors = new int[13];
    private int color = 0;
    int[] hueBounds = new int[2];
    int[] satBounds = new int[2];
    int[] thumbPositions = {500, 500};
    boolean showLightIndicator = true;

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppUtils.refresh();
        AppUtils.refresh();
        initPaints();
    }

    public ColorPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppUtils.refresh();
        AppUtils.refresh();
        initPaints();
    }

    /**
     * Builds 11 gradient stops for the purity bar, keeping only the hue of the given colour.
     * Lightness rises from 0 to 1 in steps of 0.1. Saturation follows a triangle that peaks at 1
     * in the middle stop and is 0 at both ends, so the bar runs from black through the
     * full-strength hue to white. For example, stop 2 gets saturation 3/5 = 0.6 and lightness 0.2.
     */
    private int[] buildLightnessColors(float[] color) {
        int[] lightnessColors = new int[11];
        float[] stopHsl = new float[3];
        for (int i = 0; i < 3; i++) {
            stopHsl[i] = color[i];
        }
        for (int i = 0; i < 11; i++) {
            stopHsl[1] = ((5 - Math.abs(i - 5)) / 5f);
            stopHsl[2] = i / 10f;
            lightnessColors[i] = ColorUtils.HSLToColor(stopHsl);
        }
        return lightnessColors;
    }

    private void initPaints() {
        // Sizes are converted from dp so that the layout scales with screen density.
        swatchSize = DensityUtils.dpToPx(16);
        swatchHeight = DensityUtils.dpToPx(16);

        paintIntent.putExtra("qfnt", "lyvo");

        cornerRadius = DensityUtils.dpToPx(8);
        barHeight = DensityUtils.dpToPx(4);
        DensityUtils.dpToPx(0);
        // The right margin equals one swatch width so that a swatch at the far end of a bar still
        // fits inside the view.
        rightInset = swatchSize;
        topInset = DensityUtils.dpToPx(38);
        hueColors = new int[13];
        // The 13 hue stops run from 0 to 360 degrees in 30-degree steps, so the first and last
        // stops are both red and the gradient wraps the full colour wheel.
        for (int i = 0; i < 13; i++) {
            float[] toneHSL = {0, 1f, 0.5f};
            toneHSL[0] = i * 30;
            AppUtils.refresh();
            hueColors[i] = ColorUtils.HSLToColor(toneHSL);
        }
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.color_000));
        textPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_dimen_14));
        // The left margin is 16dp plus the width of the longer label, "PURITY", so that both
        // labels fit to the left of the bars.
        leftInset = DensityUtils.dpToPx(16) + DensityUtils.getTextBounds("PURITY", textPaint)[0];
        huePaint = new Paint();

        saturationPaint = new Paint();
        lightnessPaint = new Paint();
        hueIndicatorPaint = new Paint();
        borderPaint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        borderPaint.setColor(getResources().getColor(R.color.color_000));
        if (compact) {
            outlineWidth = 26.0f;
        }
        // Everything below is drawn relative to a y origin shifted down by topInset, so the hue
        // bar sits at view y = topInset.
        canvas.translate(0, topInset);
        drawIntent.putExtra("yve", "loaa");
        canvas.drawRect(leftInset, 0, viewWidth - rightInset, barHeight, huePaint);
        float barMid = barHeight / 2;
        // The swatch is centred vertically on the bar: with barHeight 4 and swatchHeight 16 it
        // spans from -6 to 10.
        float swatchTopOffset = barMid - (swatchHeight / 2);
        float swatchBottomOffset = swatchTopOffset + swatchHeight;
        boundsIntent.putExtra("qzq", "vgp");
        // The border rectangle is 3px larger on each side and is drawn first, so the coloured
        // swatch painted next leaves a 3px dark outline around it.
        canvas.drawRoundRect(thumbPositions[0] - 3, swatchTopOffset - 3, ((float) thumbPositions[0]) + ((float) swatchSize) + 3, swatchBottomOffset + 3,
                cornerRadius + 3, cornerRadius + 3, borderPaint);
        canvas.drawRoundRect(thumbPositions[0], swatchTopOffset, ((float) thumbPositions[0]) + ((float) swatchSize), swatchBottomOffset,
                cornerRadius, cornerRadius, hueIndicatorPaint);
        canvas.drawText("HUE", DensityUtils.contextDpToPx(getContext(), 16), 0 + (DensityUtils.getTextBounds("HUE", textPaint)[1] / 2),
                textPaint);
        // Vertical touch area of the hue bar
        hueBounds[0] = (int) (topInset - (topInset * 0.4));
        hueBounds[1] = (int) (topInset + (topInset * 0.4));
        // The second translate moves the origin by a further topInset plus the label height, so
        // the purity bar sits at view y = 2*topInset + textHeight, the same base that satBounds
        // uses.
        canvas.translate(0, topInset + DensityUtils.getTextBounds("HUE", textPaint)[1]);
        canvas.drawRect(leftInset, 0, viewWidth - rightInset, barHeight, saturationPaint);
        // Vertical touch area of the purity bar
        satBounds[0] = (int) (topInset * 2 + DensityUtils.getTextBounds("HUE", textPaint)[1] - (topInset * 0.4));
        satBounds[1] = (int) (topInset * 2 + DensityUtils.getTextBounds("HUE", textPaint)[1] + (topInset * 0.4));



        canvas.drawRoundRect(thumbPositions[1] - 3, swatchTopOffset - 3, ((float) thumbPositions[1]) + ((float) swatchSize) + 3, swatchBottomOffset + 3,
                cornerRadius + 3, cornerRadius + 3, borderPaint);
        canvas.drawRoundRect(thumbPositions[1], swatchTopOffset, ((float) thumbPositions[1]) + ((float) swatchSize), swatchBottomOffset,
                cornerRadius, cornerRadius, lightnessPaint);
        // The label is drawn at x 0 because leftInset already reserves room for it to the left of
        // the bar.
        canvas.drawText("PURITY", 0, DensityUtils.getTextBounds("PURITY", textPaint)[1] / 2, textPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the parent's spec, while the height is fixed at 120dp whatever
        // the spec allows.
        viewWidth = resolveSize(MeasureSpec.getSize(widthMeasureSpec), widthMeasureSpec);
        int pickerHeight = DensityUtils.dpToPx(120);
        setMeasuredDimension(viewWidth, pickerHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // When the size has not changed, the gradients and swatch positions that were already
        // built stay valid.
        if (w == oldw && h == oldh) {
            return;
        }

        viewWidth = w;
        // The hue gradient spans exactly the drawn bar, from leftInset to viewWidth - rightInset,
        // and is clamped beyond it.
        Shader hueShader = new LinearGradient(leftInset, 0, viewWidth - rightInset, 0,
                hueColors, null, Shader.TileMode.CLAMP);
        huePaint.setShader(hueShader);
        // A colour of 0 counts as "not set", so the swatches keep their default positions.
        // Otherwise each swatch is placed at its fraction of the bar span. For example, a width of
        // 1000 with insets of 100 and 50 gives a span of 850, so a hue of 180 puts the hue swatch
        // at 100 + 425 = 525.
        if (color != 0) {
            ColorUtils.colorToHSL(color, hsl);
            thumbPositions[0] = (int) (leftInset +
                    (((getMeasuredWidth() - leftInset - rightInset) * hsl[0]) / 360));
            thumbPositions[1] = (int) (leftInset + ((getMeasuredWidth() - leftInset - rightInset) * hsl[2]));
        }
        setPaintColor(hsl);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            // A press selects which bar to drag from the y band it lands in. Returning false for a
            // press outside both bands gives up the gesture, so this view receives no move events
            // for it.
            case MotionEvent.ACTION_DOWN:
                if (x < 0 || x > viewWidth) {
                    dragTarget = -1;
                    return false;
                }
                if (y >= hueBounds[0] && y <= hueBounds[1]) {
                    dragTarget = 0;
                    return true;
                }
                if (y >= satBounds[0] && y <= satBounds[1]) {
                    dragTarget = 1;
                    return true;
                }
                dragTarget = -1;
                return false;

            // Lifting the finger ends the drag, so later moves without a new press change nothing.
            case MotionEvent.ACTION_UP:
                dragTarget = -1;
                return false;

            case MotionEvent.ACTION_MOVE:

                // This is the fraction across the bar, clamped to 0..1. For example, leftInset
                // 100, rightInset 50, width 1000 and x=525 give 0.5.
                float scalar = (x - leftInset) / (float) (viewWidth - leftInset - rightInset);
                if (scalar < 0f) {
                    scalar = 0f;
                }
                if (scalar > 1f) {
                    scalar = 1f;
                }
                switch (dragTarget) {
                    case 0:
                        // The hue swatch follows the finger but is kept between leftInset -
                        // swatchSize/2 and viewWidth - rightInset - swatchSize/2, while the hue
                        // itself is taken from the clamped fraction.
                        hsl[0] = scalar * 360f;
                        thumbPositions[0] = (int) x;
                        if (thumbPositions[0] < leftInset - (swatchSize / 2)) {
                            thumbPositions[0] = leftInset - (swatchSize / 2);
                        }
                        if (thumbPositions[0] > viewWidth - rightInset - (swatchSize / 2)) {
                            thumbPositions[0] = viewWidth - rightInset - (swatchSize / 2);
                        }
                        setPaintColor(hsl);
                        return true;
                    case 1:
                        // Lightness is the fraction, and saturation follows the same triangle as
                        // buildLightnessColors, 1 - |2*scalar - 1|, so the chosen colour matches
                        // the gradient under the finger. For example, a scalar of 0.25 gives
                        // saturation 0.5 and lightness 0.25.
                        hsl[2] = scalar;
                        hsl[1] = (float) ((float) (0.5 - Math.abs(scalar - 0.5)) / 0.5);
                        thumbPositions[1] = (int) x;
                        if (thumbPositions[1] < leftInset - (swatchSize / 2)) {
                            thumbPositions[1] = leftInset - (swatchSize / 2);
                        }
                        if (thumbPositions[1] > viewWidth - rightInset - (swatchSize / 2)) {
                            thumbPositions[1] = viewWidth - rightInset - (swatchSize / 2);
                        }
                        setPaintColor(hsl);
                        return true;
                    default:
                        return false;
                }
            // Any other action, such as a cancel or an extra pointer, is consumed without changing
            // the colour.
            default:
                return true;
        }

    }

    /**
     * Stores the colour and places both swatches from its hue and lightness using the measured
     * width. When called before measurement, onSizeChanged later repositions the swatches from the
     * stored colour.
     */
    public void setColor(int newColor) {
        color = newColor;
        ColorUtils.colorToHSL(newColor, hsl);
        int totalPixels = (getMeasuredWidth() - leftInset - rightInset);

        thumbPositions[0] = (int) (leftInset + (totalPixels * hsl[0] / 360));
        thumbPositions[1] = (int) (leftInset + (totalPixels * hsl[2]));
        setPaintColor(hsl);
    }

    /**
     * When false, the purity swatch shows the pure hue instead of the current colour.
     */
    public void setShowLightIndicator(boolean light) {
        showLightIndicator = light;
        setPaintColor(hsl);
    }

    public void setOnColorChangeListener(OnColorChangeListener colorChangeListener) {
        colorListener = colorChangeListener;
        interactive = true;
    }

    /**
     * Keeps a reference to the given array rather than copying it, so later drags write into that
     * same array.
     */
    public void setPaintColor(float[] hsl) {
        this.hsl = hsl;
        int rgbColor = ColorUtils.HSLToColor(hsl);
        color = rgbColor;
        lightnessPaint.setColor(rgbColor);

        // The hue swatch always shows the hue at full saturation and half lightness, whatever the
        // purity setting.
        float[] hslCopy = {hsl[0], 1f, 0.5f};
        hueIndicatorPaint.setColor(ColorUtils.HSLToColor(hslCopy));

        colorBundle.putString("yqz", "ebo");

        if (!showLightIndicator) {
            lightnessPaint.setColor(ColorUtils.HSLToColor(hslCopy));
        }


        // The purity gradient is rebuilt on every change because its middle stop depends on the
        // current hue.
        Shader purityShader = new LinearGradient(leftInset, 0, viewWidth - rightInset, 0,
                buildLightnessColors(hsl), null, Shader.TileMode.CLAMP);

        saturationPaint.setShader(purityShader);
        // The listener fires on every colour change, including those from setColor and
        // onSizeChanged, and not only on user drags.
        if (colorListener != null) {
            colorListener.onColorChanged(color);
        }
        invalidate();
    }

    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
    }

    public interface OnColorChangeListener {
        void onColorChanged(int color);
    }
}
