/*
 * Exposes the activity_incoming_apps_set layout as 34 typed view fields and provides static
 * methods that inflate it or bind an existing tree. The non-deprecated inflate and bind methods
 * fetch DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.activity_incoming_apps_set to ViewDataBinding. Each field is public and final, assigned
 * once in the protected constructor from the argument of the same name.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

public abstract class ActivityIncomingAppsSetBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final FontTextView changeDuringText;

  @NonNull
  public final FontTextView changeTimesText;

  @NonNull
  public final ImageView ivBack;

  /**
   * headerText, tvHint and tvSummary are typed as plain TextView, whereas tvTitle and the tvTest
   * fields are FontTextView; changing a view's class in the layout means changing its field type
   * here.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView ivSettingIcon;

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

  @NonNull
  public final RecyclerView listOff;

  @NonNull
  public final RecyclerView listOffDuring;

  @NonNull
  public final RecyclerView listOn;

  @NonNull
  public final RecyclerView listOnDuring;

  /**
   * moreLine is typed only as View, so only the base View API is available through it without a
   * cast.
   */
  @NonNull
  public final View moreLine;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FontTextView tvTest;

  /**
   * tvTest1 to tvTest5 each have a During twin of the same FontTextView type, ten fields in all;
   * tvTestWrapper, listed with them, is a LinearLayout, not a text view.
   */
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

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final TextView tvSummary;

  /**
   * layoutRoot is a RelativeLayout field like any other; it need not be the binding's root, which
   * comes from the _root argument.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutFrame;

  /**
   * Arguments are copied to fields by position with no checks; because many share a type (all ten
   * tvTest1 to tvTest5During views are FontTextView), a caller passing them out of order would
   * compile and silently swap views.
   */
  protected ActivityIncomingAppsSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, FontTextView changeDuringText,
      FontTextView changeTimesText, ImageView ivBack, TextView headerText, ImageView ivSettingIcon,
      FrameLayout layoutCall, LinearLayout layoutTime, LinearLayout layoutTime2,
      LinearLayout layoutTime2During, LinearLayout layoutTimeDuring, RecyclerView listOff,
      RecyclerView listOffDuring, RecyclerView listOn, RecyclerView listOnDuring, View moreLine,
      EditText etInput, TextView tvHint, FontTextView tvTest, FontTextView tvTest1,
      FontTextView tvTest1During, FontTextView tvTest2, FontTextView tvTest2During,
      FontTextView tvTest3, FontTextView tvTest3During, FontTextView tvTest4,
      FontTextView tvTest4During, FontTextView tvTest5, FontTextView tvTest5During,
      LinearLayout tvTestWrapper, FontTextView tvTitle, TextView tvSummary,
      RelativeLayout layoutRoot, FrameLayout layoutFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.changeDuringText = changeDuringText;
    this.changeTimesText = changeTimesText;
    this.ivBack = ivBack;
    this.headerText = headerText;
    this.ivSettingIcon = ivSettingIcon;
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
    this.etInput = etInput;
    this.tvHint = tvHint;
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
    this.tvTitle = tvTitle;
    this.tvSummary = tvSummary;
    this.layoutRoot = layoutRoot;
    this.layoutFrame = layoutFrame;
  }

  /**
   * With attachToRoot true the view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityIncomingAppsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, via the deprecated overload that passes null and
   * false.
   */
  @NonNull
  public static ActivityIncomingAppsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree already inflated from activity_incoming_apps_set instead of creating a new
   * one.
   */
  @NonNull
  public static ActivityIncomingAppsSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIncomingAppsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomingAppsSetBinding>inflateInternal(inflater, R.layout.activity_incoming_apps_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIncomingAppsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomingAppsSetBinding>inflateInternal(inflater, R.layout.activity_incoming_apps_set, null, false, component);
  }

  /**
   * component may be null; it goes unchanged to ViewDataBinding.bind along with this layout id,
   * and the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityIncomingAppsSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIncomingAppsSetBinding)bind(component, view, R.layout.activity_incoming_apps_set);
  }
}
