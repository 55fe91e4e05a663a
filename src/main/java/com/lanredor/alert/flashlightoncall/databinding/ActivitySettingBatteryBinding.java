/*
 * Exposes eight views of the activity_setting_battery layout as typed final fields: an ImageView
 * back button, four switches held as plain View and three FontTextView tips. Callers obtain an
 * instance by binding an inflated tree or by inflating the layout. The short overloads add the
 * default binding component and delegate to the deprecated overloads, which call ViewDataBinding
 * and cast.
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

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

public abstract class ActivitySettingBatteryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;

    /**
     * The four switches are plain View, so a caller casts before calling any widget-specific
     * method.
     */
    @NonNull
    public final View switch1;

    @NonNull
    public final View switch2;

    @NonNull
    public final View switch3;

    @NonNull
    public final View switch4;

    /**
     * Tip fields exist only for the second to fourth switches; there is no tips1.
     */
    @NonNull
    public final FontTextView tips2;

    @NonNull
    public final FontTextView tips3;

    @NonNull
    public final FontTextView tips4;

    /**
     * Parameters run in field order: back button, switch1 to switch4, then tips2 to tips4, which
     * differs from the slot order the subclass reads.
     */
    protected ActivitySettingBatteryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView backBtn, View switch1, View switch2, View switch3,
            View switch4, FontTextView tips2, FontTextView tips3, FontTextView tips4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.tips2 = tips2;
        this.tips3 = tips3;
        this.tips4 = tips4;
    }

    public static ActivitySettingBatteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true the inflated tree
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBatteryBinding bind(@NonNull View view, @Nullable Object component) {
        // The same layout appears in every bind and inflate call of this class and must stay in
        // step.
        return (ActivitySettingBatteryBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting_battery);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingBatteryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_battery, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned root is not placed in any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySettingBatteryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_battery, null, false, component);
    }
}
