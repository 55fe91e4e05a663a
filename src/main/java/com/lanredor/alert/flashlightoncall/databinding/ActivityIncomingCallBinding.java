/*
 * Holds typed, non-null references to the views of layout `R.layout.activity_incoming_call`, plus
 * the static entry points that create them. The `inflate` overloads inflate that layout, and the
 * `bind` overloads wrap a view already inflated from it. All of them end in `ViewDataBinding`,
 * which returns an instance of the concrete subclass holding the mapped views. The protected
 * constructor only copies each view into its final field, so every field is set once and never
 * changes afterwards.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

public abstract class ActivityIncomingCallBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final FontTextView changeDuringText;
    @NonNull
    public final FontTextView changeTimesText;
    /**
     * The subclass fills this from the view with id `R.id.iynfjdegt`, so searching the layout for
     * the field's name will not find it.
     */
    @NonNull
    public final TextView statusText;
    /**
     * Filled from the `ImageView` with id `R.id.jyaqfrflkzdcs`.
     */
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final FrameLayout layoutCall;
    @NonNull
    public final LinearLayout layoutTime;
    @NonNull
    public final LinearLayout layoutTime2;
    @NonNull
    public final LinearLayout layoutTime2During;
    @NonNull
    public final LinearLayout layoutTimeDuring;
    /**
     * The On and Off lists and their During twins are four separate `RecyclerView`s. Each needs
     * its own layout manager and adapter before it shows any items.
     */
    @NonNull
    public final RecyclerView listOff;
    @NonNull
    public final RecyclerView listOffDuring;
    @NonNull
    public final RecyclerView listOn;
    @NonNull
    public final RecyclerView listOnDuring;
    @NonNull
    public final View moreLine;
    /**
     * Filled from the `EditText` with id `R.id.opdlyqshjwsgsc`.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FontTextView tvTest;
    @NonNull
    public final FontTextView tvTest1;
    @NonNull
    public final FontTextView tvTest1During;
    @NonNull
    public final FontTextView tvTest2;
    @NonNull
    public final FontTextView tvTest2During;
    @NonNull
    public final FontTextView tvTest3;
    @NonNull
    public final FontTextView tvTest3During;
    @NonNull
    public final FontTextView tvTest4;
    @NonNull
    public final FontTextView tvTest4During;
    @NonNull
    public final FontTextView tvTest5;
    @NonNull
    public final FontTextView tvTest5During;
    @NonNull
    public final LinearLayout tvTestWrapper;
    /**
     * Filled from the `TextView` with id `R.id.wumbsbjctwwnynn`.
     */
    @NonNull
    public final TextView hintText;
    /**
     * Filled from the `FrameLayout` with id `R.id.yqyijwjodm`.
     */
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Stores each argument as given. Because neighbouring parameters share a type, such as
     * `listOff` and `listOffDuring` or `tvTest1` and `tvTest1During`, a caller that swaps them
     * still compiles and binds the wrong view to each field.
     */
    protected ActivityIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backBtn, CheckBox cb, FontTextView changeDuringText,
        FontTextView changeTimesText, TextView statusText, ImageView headerIcon,
        FrameLayout layoutCall, LinearLayout layoutTime, LinearLayout layoutTime2,
        LinearLayout layoutTime2During, LinearLayout layoutTimeDuring, RecyclerView listOff,
        RecyclerView listOffDuring, RecyclerView listOn, RecyclerView listOnDuring, View moreLine,
        EditText searchInput, FontTextView tvTest, FontTextView tvTest1,
        FontTextView tvTest1During, FontTextView tvTest2, FontTextView tvTest2During,
        FontTextView tvTest3, FontTextView tvTest3During, FontTextView tvTest4,
        FontTextView tvTest4During, FontTextView tvTest5, FontTextView tvTest5During,
        LinearLayout tvTestWrapper, TextView hintText, FrameLayout adContainer) {
        // `_localFieldCount` tells `ViewDataBinding` how many observable fields to track;
        // `ActivityIncomingCallBindingImpl` passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.cb = cb;
        this.changeDuringText = changeDuringText;
        this.changeTimesText = changeTimesText;
        this.statusText = statusText;
        this.headerIcon = headerIcon;
        this.layoutCall = layoutCall;
        this.layoutTime = layoutTime;
        this.layoutTime2 = layoutTime2;
        this.layoutTime2During = layoutTime2During;
        this.layoutTimeDuring = layoutTimeDuring;
        this.listOff = listOff;
        this.listOffDuring = listOffDuring;
        this.listOn = listOn;
        this.listOnDuring = listOnDuring;
        this.moreLine = moreLine;
        this.searchInput = searchInput;
        this.tvTest = tvTest;
        this.tvTest1 = tvTest1;
        this.tvTest1During = tvTest1During;
        this.tvTest2 = tvTest2;
        this.tvTest2During = tvTest2During;
        this.tvTest3 = tvTest3;
        this.tvTest3During = tvTest3During;
        this.tvTest4 = tvTest4;
        this.tvTest4During = tvTest4During;
        this.tvTest5 = tvTest5;
        this.tvTest5During = tvTest5During;
        this.tvTestWrapper = tvTestWrapper;
        this.hintText = hintText;
        this.adContainer = adContainer;
    }

  /**
   * Uses `DataBindingUtil`'s default component, which is null unless the app has set one.
   */
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * `root` and `attachToRoot` behave as in `LayoutInflater`. With a root and false, the root's
   * layout parameters are applied to the new view but the view is not added to the root.
   */
  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout's root view gets no layout parameters from one.
   */
  @NonNull
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and `attachToRoot` false.
    return ViewDataBinding.<ActivityIncomingCallBinding>inflateInternal(inflater, R.layout.activity_incoming_call, null, false, component);
  }

  /**
   * Use this for a view already inflated from layout R.layout.activity_incoming_call, such as an activity's content
   * view.
   */
  public static ActivityIncomingCallBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with `DataBindingUtil`'s default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout R.layout.activity_incoming_call.
    return (ActivityIncomingCallBinding)bind(component, view, R.layout.activity_incoming_call);
  }
}
