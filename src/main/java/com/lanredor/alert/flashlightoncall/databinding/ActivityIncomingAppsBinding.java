/*
 * Exposes the activity_incoming_apps layout as four typed views, two ImageViews, a RecyclerView
 * and a FontTextView, plus static methods to create the binding. The three non-deprecated methods
 * take DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.activity_incoming_apps to ViewDataBinding to inflate or bind.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

public abstract class ActivityIncomingAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSettingApps;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Fields are assigned in parameter order; ivBack and ivSettingApps share a type, so a caller
   * swapping them would still compile and the two views would trade places.
   */
  protected ActivityIncomingAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSettingApps, RecyclerView listview, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSettingApps = ivSettingApps;
    this.listview = listview;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityIncomingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, as the deprecated two-argument overload passes null and false.
   */
  @NonNull
  public static ActivityIncomingAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIncomingAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomingAppsBinding>inflateInternal(inflater, R.layout.activity_incoming_apps, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIncomingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomingAppsBinding>inflateInternal(inflater, R.layout.activity_incoming_apps, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIncomingAppsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIncomingAppsBinding)bind(component, view, R.layout.activity_incoming_apps);
  }
}
