/*
 * Provides an abstract dialog fragment that subclasses configure through chained setters before it
 * is shown. The subclass supplies a layout id in onCreate and fills the inflated view in
 * convertView during onCreateView. The stored size, dim, gravity, animation and cancel settings
 * are then applied to the dialog window in onStart. Width and height use the class's own negative
 * sentinels, which initParams resolves; any other value is taken as pixels.
 */
package com.lanredor.alert.flashlightoncall.weight.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseFragmentDialog extends DialogFragment {
    private Context mContext;
    @LayoutRes
    protected int mLayoutResId;
    /**
     * Sentinels for setSize. They do not match ViewGroup.LayoutParams, where MATCH_PARENT is -1
     * and WRAP_CONTENT is -2, so passing the framework constants would select the wrong case: -1
     * here means wrap.
     */
    protected final int WRAP_CONTENT = -1;
    protected final int MATCH_CONTENT = -2;
    protected final int MATCH_CONTENT_MARGIN = -3;
    private float mDimAmount;
    private int mMargin;
    private int mAnimStyle;
    private boolean mOutCancel;
    private boolean mCancelable;
    private int mWidth;
    private int mHeight;
    private boolean isBgTransparent;
    private boolean mShowBottomEnable;

    /**
     * Defaults are half dim, 85% of screen width and wrapped height, cancelable by the back key
     * but not by touching outside.
     */
    public BaseFragmentDialog() {
        mDimAmount = 0.5f;
        mMargin = 0;
        mAnimStyle = 0;
        mOutCancel = false;
        mCancelable = true;
        mWidth = MATCH_CONTENT_MARGIN;
        mHeight = WRAP_CONTENT;
        isBgTransparent = false;
    }

    /**
     * Adds 0.5 before truncating so the result rounds: 10 dp at density 2.75 is 27.5, which gives
     * 28 rather than 27.
     */
    private int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Runs from onStart, once the window exists, so setter changes made after that only apply at
     * the next onStart.
     */
    private void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = mDimAmount;
            if (mShowBottomEnable) {
                lp.gravity = Gravity.BOTTOM;
            }
            switch (mWidth) {
                case MATCH_CONTENT_MARGIN:
                    // For example, a 1080 px wide screen gives 918 px.
                    lp.width = (int) (getScreenWidth(getContext()) * 0.85);
                    break;
                case MATCH_CONTENT:
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case WRAP_CONTENT:
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
                default:
                    lp.width = mWidth;
                    break;
            }
            switch (mHeight) {
                case MATCH_CONTENT_MARGIN:
                    // The height is derived from the screen width, and this is the only place
                    // mMargin is read: width 1080, a 16 dp margin and density 3 give 1080 - 48*2 =
                    // 984.
                    lp.height = getScreenWidth(getContext()) - dp2px(getContext(), mMargin) * 2;
                    break;
                case MATCH_CONTENT:
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    break;
                case WRAP_CONTENT:
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    break;
                default:
                    lp.height = mHeight;
                    break;
            }
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle);
            }
            if (isBgTransparent) {
                // With FLAG_DIM_BEHIND cleared, dimAmount has no visible effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            }
            // Changes to lp only reach the window through this call.
            window.setAttributes(lp);
        }
        // setCanceledOnTouchOutside(true) also turns cancelable on, so setCancelable comes last
        // and a false mCancelable still wins.
        getDialog().setCanceledOnTouchOutside(mOutCancel);
        getDialog().setCancelable(mCancelable);
    }

    /**
     * Called from onCreateView with the freshly inflated layout, where subclasses bind views and
     * listeners.
     */
    public abstract void convertView(ViewHolder holder, BaseFragmentDialog dialog);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Reads the subclass's layout id before onCreateView inflates it.
        mLayoutResId = setUpLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(mLayoutResId, container, false);
        convertView(ViewHolder.of(view), this);
        // The transparent window background lets only the layout's own background show.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        initParams();
    }

    public abstract int setUpLayoutId();

    public BaseFragmentDialog setAnimStyle(@StyleRes int style) {
        mAnimStyle = style;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setBgTransparent(boolean bgTransparent) {
        isBgTransparent = bgTransparent;
    }

    public BaseFragmentDialog setDialogCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public BaseFragmentDialog setDimAmount(@FloatRange(from = 0.0, to = 1.0) float dimAmount) {
        this.mDimAmount = dimAmount;
        return this;
    }

    public BaseFragmentDialog setMargin(int margin) {
        this.mMargin = margin;
        return this;
    }

    public BaseFragmentDialog setOutCancel(boolean outCancel) {
        mOutCancel = outCancel;
        return this;
    }

    public BaseFragmentDialog setShowBottom(boolean showBottom) {
        mShowBottomEnable = showBottom;
        return this;
    }

    public BaseFragmentDialog setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        return this;
    }

    public BaseFragmentDialog show(FragmentManager manager) {
        // The tag is the current millisecond time, so dialogs shown in different milliseconds get
        // different tags.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
