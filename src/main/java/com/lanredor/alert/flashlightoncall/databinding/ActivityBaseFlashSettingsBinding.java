/*
 * Typed handle on the activity_base_flash_settings layout, exposing its eighteen views with ids as
 * final fields: a back ImageView, a switch FrameLayout with an inner View, a nested settings
 * LinearLayout and fourteen FontTextViews. The static inflate and bind overloads all resolve
 * through R.layout.activity_base_flash_settings, the short ones filling in DataBindingUtil's
 * default component.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

public abstract class ActivityBaseFlashSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final FontTextView duration10;

  @NonNull
  public final FontTextView duration15;

  @NonNull
  public final FontTextView duration20;

  @NonNull
  public final FontTextView duration30;

  @NonNull
  public final FontTextView duration5;

  @NonNull
  public final FontTextView durationTv;

  /**
   * settingsRoot is a nested LinearLayout, separate from the layout's root LinearLayout, which
   * only the subclass holds.
   */
  @NonNull
  public final LinearLayout settingsRoot;

  /**
   * Declared as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View switchBtn;

  @NonNull
  public final FrameLayout switchRoot;

  /**
   * testBtn is typed as FontTextView rather than a button class.
   */
  @NonNull
  public final FontTextView testBtn;

  @NonNull
  public final FontTextView time1;

  @NonNull
  public final FontTextView time2;

  @NonNull
  public final FontTextView time3;

  @NonNull
  public final FontTextView time4;

  @NonNull
  public final FontTextView time5;

  @NonNull
  public final FontTextView timeTv;

  @NonNull
  public final FontTextView titleTv;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass must pass each
   * view from its own slot; swapping two FontTextViews would compile but bind the wrong view.
   */
  protected ActivityBaseFlashSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, FontTextView duration10, FontTextView duration15,
      FontTextView duration20, FontTextView duration30, FontTextView duration5,
      FontTextView durationTv, LinearLayout settingsRoot, View switchBtn, FrameLayout switchRoot,
      FontTextView testBtn, FontTextView time1, FontTextView time2, FontTextView time3,
      FontTextView time4, FontTextView time5, FontTextView timeTv, FontTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.duration10 = duration10;
    this.duration15 = duration15;
    this.duration20 = duration20;
    this.duration30 = duration30;
    this.duration5 = duration5;
    this.durationTv = durationTv;
    this.settingsRoot = settingsRoot;
    this.switchBtn = switchBtn;
    this.switchRoot = switchRoot;
    this.testBtn = testBtn;
    this.time1 = time1;
    this.time2 = time2;
    this.time3 = time3;
    this.time4 = time4;
    this.time5 = time5;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityBaseFlashSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseFlashSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseFlashSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout parameters; attachToRoot decides whether the view is
    // also added to it.
    return ViewDataBinding.<ActivityBaseFlashSettingsBinding>inflateInternal(inflater, R.layout.activity_base_flash_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBaseFlashSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseFlashSettingsBinding>inflateInternal(inflater, R.layout.activity_base_flash_settings, null, false, component);
  }

  public static ActivityBaseFlashSettingsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseFlashSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree came from activity_base_flash_settings.
    return (ActivityBaseFlashSettingsBinding)bind(component, view, R.layout.activity_base_flash_settings);
  }
}
