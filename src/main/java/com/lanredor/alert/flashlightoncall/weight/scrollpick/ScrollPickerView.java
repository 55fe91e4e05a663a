package com.lanredor.alert.flashlightoncall.weight.scrollpick;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

/**
 * A horizontal picker that shows a row of items with the selected one in the middle. Dragging
 * moves the items; releasing snaps to the nearest item, and a tap on an item selects it. Both
 * end with {@link OnSelectedListener#onSelected}. Subclasses only say how many items there are
 * and draw one item at a given place.
 */
public abstract class ScrollPickerView extends View {

    /** Told when the user picks an item by dragging or tapping, never by setSelectedPosition. */
    public interface OnSelectedListener {
        void onSelected(View picker, int position);
    }

    private static final int DEFAULT_VISIBLE_ITEM_COUNT = 5;
    private static final long SNAP_DURATION_MS = 150;

    protected final int visibleItemCount = DEFAULT_VISIBLE_ITEM_COUNT;
    private int selectedPosition = 0;
    // Position shown in the middle, in items (not pixels), so it is valid before layout.
    private float scrollPosition = 0f;

    private OnSelectedListener onSelectedListener;
    private ValueAnimator snapAnimator;

    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /** Number of items the picker holds. */
    public abstract int getItemCount();

    /**
     * Draws one item.
     *
     * @param position  index of the item
     * @param centerX   horizontal centre of the item in view coordinates
     * @param itemWidth width one item takes
     * @param distance  how far the item is from the middle: 0 in the middle, 1 at the edge or beyond
     */
    protected abstract void drawItem(Canvas canvas, int position, float centerX, float itemWidth,
                                     float distance);

    public void setOnSelectedListener(OnSelectedListener listener) {
        onSelectedListener = listener;
    }

    /** Moves to position at once (clamped to the items) without telling the listener. */
    public void setSelectedPosition(int position) {
        cancelSnap();
        selectedPosition = clampPosition(position);
        scrollPosition = selectedPosition;
        invalidate();
    }

    /** Subclasses call this after their items change; keeps the selection inside the items. */
    protected void onItemsChanged() {
        setSelectedPosition(selectedPosition);
        requestLayout();
    }

    protected float getItemWidth() {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        return contentWidth / (float) visibleItemCount;
    }

    protected float getCenterX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    protected float getCenterY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private int clampPosition(int position) {
        int count = getItemCount();
        if (count <= 0) {
            return 0;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    private float clampScroll(float scroll) {
        int count = getItemCount();
        return Math.max(0f, Math.min(Math.max(0, count - 1), scroll));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (200 * density), widthMeasureSpec);
        int height = resolveSize((int) (48 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemCount();
        float itemWidth = getItemWidth();
        if (count <= 0 || itemWidth <= 0) {
            return;
        }
        float half = visibleItemCount / 2f;
        int first = Math.max(0, (int) Math.floor(scrollPosition - half) - 1);
        int last = Math.min(count - 1, (int) Math.ceil(scrollPosition + half) + 1);
        float centerX = getCenterX();
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        for (int i = first; i <= last; i++) {
            float offset = i - scrollPosition;
            float distance = Math.min(1f, Math.abs(offset) / Math.max(half, 1f));
            drawItem(canvas, i, centerX + offset * itemWidth, itemWidth, distance);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemCount() <= 0) {
            return super.onTouchEvent(event);
        }
        float itemWidth = getItemWidth();
        if (itemWidth <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelSnap();
                downX = event.getX();
                lastX = downX;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                if (!dragging && Math.abs(x - downX) > touchSlop) {
                    dragging = true;
                    lastX = x;
                }
                if (dragging) {
                    scrollPosition = clampScroll(scrollPosition - (x - lastX) / itemWidth);
                    lastX = x;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    selectByUser(Math.round(scrollPosition));
                } else {
                    // A tap: pick the item under the finger.
                    float tapped = scrollPosition + (event.getX() - getCenterX()) / itemWidth;
                    selectByUser(Math.round(tapped));
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    selectByUser(Math.round(scrollPosition));
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    // Sets the selection, snaps to it and tells the listener.
    private void selectByUser(int position) {
        selectedPosition = clampPosition(position);
        snapTo(selectedPosition);
        if (onSelectedListener != null) {
            onSelectedListener.onSelected(this, selectedPosition);
        }
    }

    private void snapTo(int position) {
        cancelSnap();
        if (scrollPosition == position) {
            invalidate();
            return;
        }
        snapAnimator = ValueAnimator.ofFloat(scrollPosition, position);
        snapAnimator.setDuration(SNAP_DURATION_MS);
        snapAnimator.setInterpolator(new DecelerateInterpolator());
        snapAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollPosition = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        snapAnimator.start();
    }

    private void cancelSnap() {
        if (snapAnimator != null) {
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelSnap();
        scrollPosition = selectedPosition;
        super.onDetachedFromWindow();
    }
}
