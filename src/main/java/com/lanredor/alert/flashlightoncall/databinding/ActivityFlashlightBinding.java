/*
 * Ties the activity_flashlight layout to typed, public view references and offers static methods
 * that inflate or bind that layout. The one- and three-argument inflate methods and bind(View)
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which pass
 * R.layout.activity_flashlight to ViewDataBinding. The found views then reach the protected
 * constructor, which stores each in a final field once, so callers read them directly instead of
 * calling findViewById.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.ui.ActivityBatteryView;
import com.lanredor.alert.flashlightoncall.weight.scrollpick.LineScrollPicker;
import com.lanredor.alert.flashlightoncall.weight.scrollpick.StringScrollPicker;

public abstract class ActivityFlashlightBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type; Java tells them apart by context, so the type still
   * resolves in declarations, but in an expression the bare name means this field.
   */
  @NonNull
  public final LineScrollPicker LineScrollPicker;

  @NonNull
  public final ActivityBatteryView batteryView;

  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final CheckBox cbFlash;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final View ivAlert;

  @NonNull
  public final View ivScreen;

  @NonNull
  public final View ivSetting;

  @NonNull
  public final View ivWarning;

  @NonNull
  public final LinearLayout layoutHand;

  @NonNull
  public final LinearLayout layoutLines;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final ImageView permisionBtn;

  @NonNull
  public final StringScrollPicker scrollPicker;

  protected ActivityFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineScrollPicker LineScrollPicker, ActivityBatteryView batteryView,
      LinearLayout bottomRoot, CheckBox cbFlash, ImageView imgHead, ImageView imgLight, View ivAlert,
      View ivScreen, View ivSetting, View ivWarning, LinearLayout layoutHand,
      LinearLayout layoutLines, LinearLayout layoutOther, ImageView permisionBtn,
      StringScrollPicker scrollPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LineScrollPicker = LineScrollPicker;
    this.batteryView = batteryView;
    this.bottomRoot = bottomRoot;
    this.cbFlash = cbFlash;
    this.imgHead = imgHead;
    this.imgLight = imgLight;
    this.ivAlert = ivAlert;
    this.ivScreen = ivScreen;
    this.ivSetting = ivSetting;
    this.ivWarning = ivWarning;
    this.layoutHand = layoutHand;
    this.layoutLines = layoutLines;
    this.layoutOther = layoutOther;
    this.permisionBtn = permisionBtn;
    this.scrollPicker = scrollPicker;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, because the deprecated two-argument overload passes
   * null and false.
   */
  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from activity_flashlight instead of inflating a new one;
   * view should be that tree's root.
   */
  @NonNull
  public static ActivityFlashlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashlightBinding>inflateInternal(inflater, R.layout.activity_flashlight, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFlashlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashlightBinding>inflateInternal(inflater, R.layout.activity_flashlight, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFlashlightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlashlightBinding)bind(component, view, R.layout.activity_flashlight);
  }
}
