/*
 * Typed handle on the activity_battery_info_view layout with three views: a ProgressBar, a
 * FontTextView and a chargingIcon typed as a plain View. The inflate and bind overloads all end in
 * ViewDataBinding calls with R.layout.activity_battery_info_view, the shorter ones passing
 * DataBindingUtil's default component.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

public abstract class ActivityBatteryInfoViewBinding extends ViewDataBinding {
  /**
   * Plain View type, so only View methods are available without a cast.
   */
  @NonNull
  public final View chargingIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontTextView progressTv;

  /**
   * chargingIcon comes first here by alphabetical order, even though its slot in the subclass is
   * 2.
   */
  protected ActivityBatteryInfoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View chargingIcon, ProgressBar progressBar, FontTextView progressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargingIcon = chargingIcon;
    this.progressBar = progressBar;
    this.progressTv = progressTv;
  }

  @NonNull
  public static ActivityBatteryInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached and parentless; the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBatteryInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; attachToRoot also adds the view under it.
    return ViewDataBinding.<ActivityBatteryInfoViewBinding>inflateInternal(inflater, R.layout.activity_battery_info_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBatteryInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatteryInfoViewBinding>inflateInternal(inflater, R.layout.activity_battery_info_view, null, false, component);
  }

  public static ActivityBatteryInfoViewBinding bind(@NonNull View view) {
    // Reuses an already inflated view rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatteryInfoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_battery_info_view.
    return (ActivityBatteryInfoViewBinding)bind(component, view, R.layout.activity_battery_info_view);
  }
}
