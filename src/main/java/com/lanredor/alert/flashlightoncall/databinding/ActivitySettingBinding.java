/*
 * Exposes ten views of the activity_setting layout as typed final fields: nine row containers,
 * seven FrameLayout and two LinearLayout, plus a back button held as plain View. Instances come
 * from binding an inflated tree or inflating the layout. The short overloads add the default
 * binding component and delegate to the deprecated overloads, which call ViewDataBinding and cast.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanredor.alert.flashlightoncall.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout advanceRoot;

    @NonNull
    public final FrameLayout appsRoot;

    /**
     * Typed as plain View here, unlike the ImageView backBtn in the other settings bindings, so
     * any ImageView call needs a cast.
     */
    @NonNull
    public final View backBtn;

    @NonNull
    public final FrameLayout feedBackRoot;

    /**
     * One of the two LinearLayout containers; the field type must match the layout's view type or
     * the subclass cast fails.
     */
    @NonNull
    public final LinearLayout flashModeRoot;

    @NonNull
    public final FrameLayout flashRoot;

    @NonNull
    public final FrameLayout rateRoot;

    @NonNull
    public final LinearLayout screenModeRoot;

    @NonNull
    public final FrameLayout shareRoot;

    @NonNull
    public final FrameLayout smsRoot;

    /**
     * Parameters follow alphabetical field order; the subclass reads slots in a different order,
     * so both lists must stay in step when a view is added.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout advanceRoot, FrameLayout appsRoot, View backBtn,
            FrameLayout feedBackRoot, LinearLayout flashModeRoot, FrameLayout flashRoot,
            FrameLayout rateRoot, LinearLayout screenModeRoot, FrameLayout shareRoot,
            FrameLayout smsRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advanceRoot = advanceRoot;
        this.appsRoot = appsRoot;
        this.backBtn = backBtn;
        this.feedBackRoot = feedBackRoot;
        this.flashModeRoot = flashModeRoot;
        this.flashRoot = flashRoot;
        this.rateRoot = rateRoot;
        this.screenModeRoot = screenModeRoot;
        this.shareRoot = shareRoot;
        this.smsRoot = smsRoot;
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params; with true the tree is also added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Every bind and inflate call here passes this same layout.
        return (ActivitySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the XML root's layout params are not applied until a caller
        // adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }
}
