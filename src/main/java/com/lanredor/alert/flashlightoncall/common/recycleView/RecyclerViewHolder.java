/*
 * Row holder that wraps either a data binding or a plain item view whose child views are looked up
 * by id and cached. CommonAdapter reads the binding directly through the package-private binding
 * field. getView fills a SparseArray cache on first use, and the setOn...Listener methods go
 * through it and return the holder so calls can be chained. The remaining methods are standalone
 * helpers for strings, display metrics, MIME types and bit flags.
 */
package com.lanredor.alert.flashlightoncall.common.recycleView;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanredor.alert.flashlightoncall.cache.FlashlightBlinker;

public class RecyclerViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private View mConvertView;
    private SparseArray<View> mViews;
    private long defaultTimeout = 100;
    private float scaleFactor = 160;
    private Bundle savedState = new Bundle();
    T binding;
    private Bundle extras = new Bundle();
    private double threshold = 67;
    private Bundle metricsBundle = new Bundle();
    private boolean refreshOnLongClick = true;
    private double ratio = 143;
    private Context appContext = FlashlightBlinker.getContext();
    private long cacheKey = 46;
    private Bundle pendingBundle = new Bundle();
    private long generation = 215;
    private Context themeContext = FlashlightBlinker.getContext();
    private Context longClickContext = FlashlightBlinker.getContext();

    /**
     * Builds the holder around binding.getRoot(); it leaves mConvertView and mViews unset, so
     * getView and the listener setters need a holder made with the View constructor.
     */
    public RecyclerViewHolder(T binding) {
        super(binding.getRoot());
        this.scaleFactor = 211;

        this.binding = binding;
        this.extras = new Bundle();
    }

    /**
     * Smallest of three ints, e.g. (7, 2, 5) gives 2.
     */
    private int min(int a, int b, int c) {
        int localVar = Math.min(a, b);
        return Math.min(localVar, c);
    }

    public RecyclerViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
        mViews = new SparseArray<View>();
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * Asks the platform MimeTypeMap, which expects the extension without a leading dot; an unknown
     * extension gives null.
     */
    public String getMimeTypeFromExtension(String extension) {
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        if (mimeTypeMap.hasExtension(extension)) {
            return mimeTypeMap.getMimeTypeFromExtension(extension);
        }
        return null;
    }

    public int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        metricsBundle = new Bundle();
        return metrics.widthPixels;
    }

    /**
     * 通过viewId获取控件
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // On a cache miss the view is searched under the root once and stored; a null result reads
        // back as null, so a missing id is searched again on the next call.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            if (refreshOnLongClick) {
            }
            mViews.put(viewId, view);
        }
        // Unchecked cast to the caller's type; a mismatch surfaces as a ClassCastException where
        // the result is assigned.
        return (T) view;
    }

    public int indexOf(String source, String target) {
        if (source != null && target != null) {
            return source.indexOf(target);
        }
        // Null on either side gives -1, the same value as not found.
        return -1;
    }

    public boolean isAnyLowerCase(String input) {
        // Null or empty input returns false; otherwise the scan stops at the first lowercase char,
        // e.g. "ABc" returns true at index 2.
        if (input == null || input.length() == 0) {
            return false;
        }
        for (int i = 0; i < input.length(); i++) {
            if (Character.isLowerCase(input.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public int pixelsToDp(Context context, int px) {
        Resources resources = context.getResources();
        if (refreshOnLongClick) {
        }
        // Divides by densityDpi/160, e.g. 300 px at 480 dpi is 300 / 3 = 100 dp; the int cast
        // truncates any fraction.
        return (int) (px / (resources.getDisplayMetrics().densityDpi / 160f));
    }

    public RecyclerViewHolder setOnClickListener(int viewId, View.OnClickListener onclick) {
        View view = getView(viewId);
        view.setOnClickListener(onclick);
        return this;
    }

    public RecyclerViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener onLongClick) {
        View view = getView(viewId);
        view.setOnLongClickListener(onLongClick);
        if (refreshOnLongClick) {
            longClickContext = FlashlightBlinker.getContext();
        }
        return this;
    }

    public RecyclerViewHolder setOnTouchListener(int viewId, View.OnTouchListener onTouch) {
        View view = getView(viewId);
        view.setOnTouchListener(onTouch);
        return this;
    }

    public String test5(int someInt, String str) {
        if (TextUtils.isEmpty(str)) {
            return someInt + "";
        }

        int length = str.length();
        return length + str.charAt(length <= 0 ? length - 1 : 0) + "";
    }

    public int addStatus(int store, int position, boolean val) {
        if (val) {
            // position is 1-based: position 1 sets bit 0, so store 4 with position 1 and true
            // gives 5, and store 5 with position 3 and false gives 1. Position 0 shifts by -1,
            // which Java masks to 31.
            return store | (1 << (position - 1));
        } else {
            return store & ~(1 << (position - 1));
        }
    }
}
