/*
 * Exposes seventeen views of the activity_setting_advance layout as typed final fields: five
 * switch views as plain View, nine labels as FontTextView, two LinearLayout containers and an
 * ImageView. Callers obtain an instance by binding a view tree already inflated from that layout
 * or by inflating it. The short overloads add the default binding component and delegate to the
 * deprecated ones, which make the ViewDataBinding call and cast the result. A subclass resolves
 * each view and hands it to the protected constructor.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

public abstract class ActivitySettingAdvanceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;

    /**
     * Typed as plain View, like the other four switch fields, so callers must cast before using
     * any widget-specific method.
     */
    @NonNull
    public final View dndSwitch;

    @NonNull
    public final LinearLayout dndTimeRoot;

    @NonNull
    public final FontTextView dndTips;

    @NonNull
    public final FontTextView endTimeTv;

    @NonNull
    public final LinearLayout powerSettingRoot;

    @NonNull
    public final View powerSwitch;

    @NonNull
    public final FontTextView powerTips;

    /**
     * The progress labels are declared in alphabetical order, so progress5 comes after progress20
     * here and in the constructor's parameter list.
     */
    @NonNull
    public final FontTextView progress0;

    @NonNull
    public final FontTextView progress10;

    @NonNull
    public final FontTextView progress15;

    @NonNull
    public final FontTextView progress20;

    @NonNull
    public final FontTextView progress5;

    @NonNull
    public final View ringSwitch;

    @NonNull
    public final View silentSwitch;

    @NonNull
    public final FontTextView startTimeTv;

    /**
     * Its name matches the id used to look it up, so renaming one means renaming the other.
     */
    @NonNull
    public final View vibrateSwitdh;

    /**
     * Parameters follow the alphabetical field order, not the layout's slot order; adding a view
     * needs a field, a parameter and a matching slot read in the subclass.
     */
    protected ActivitySettingAdvanceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backBtn, View dndSwitch, LinearLayout dndTimeRoot,
            FontTextView dndTips, FontTextView endTimeTv, LinearLayout powerSettingRoot,
            View powerSwitch, FontTextView powerTips, FontTextView progress0,
            FontTextView progress10, FontTextView progress15, FontTextView progress20,
            FontTextView progress5, View ringSwitch, View silentSwitch, FontTextView startTimeTv,
            View vibrateSwitdh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.dndSwitch = dndSwitch;
        this.dndTimeRoot = dndTimeRoot;
        this.dndTips = dndTips;
        this.endTimeTv = endTimeTv;
        this.powerSettingRoot = powerSettingRoot;
        this.powerSwitch = powerSwitch;
        this.powerTips = powerTips;
        this.progress0 = progress0;
        this.progress10 = progress10;
        this.progress15 = progress15;
        this.progress20 = progress20;
        this.progress5 = progress5;
        this.ringSwitch = ringSwitch;
        this.silentSwitch = silentSwitch;
        this.startTimeTv = startTimeTv;
        this.vibrateSwitdh = vibrateSwitdh;
    }

    /**
     * The view should be the root of an inflated activity_setting_advance tree; the default
     * component is looked up anew on each call.
     */
    public static ActivitySettingAdvanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingAdvanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every bind and inflate call here uses the same layout; it must stay equal across all of
     * them.
     */
    @Deprecated
    public static ActivitySettingAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingAdvanceBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting_advance);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingAdvanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_advance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the XML root's layout params are dropped until the returned
        // root is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySettingAdvanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_advance, null, false, component);
    }
}
