/*
 * Gives typed access to the two image views of the activity_screen layout, either by binding a
 * view tree already inflated from it or by inflating it. The three undeprecated factory methods
 * fetch the default binding component and pass it to the deprecated overloads. Only those
 * overloads call into ViewDataBinding and cast the result to this type. A subclass finds the views
 * and hands them to the protected constructor.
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

public abstract class ActivityScreenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    /**
     * The subclass passes each view already cast from the layout; both fields are final, so a
     * binding keeps the same two views for its whole life.
     */
    protected ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivClose = ivClose;
    }

    public static ActivityScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends its layout params to the inflated tree; with
        // true the tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every bind and inflate call in this class passes the same layout. Changing it in only one
     * place would make the overloads expect different layouts.
     */
    @Deprecated
    public static ActivityScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityScreenBinding) ViewDataBinding.bind(component, view, R.layout.activity_screen);
    }

    @Deprecated
    @NonNull
    public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so layout params on the XML root are not applied until a
        // caller adds the returned root to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_screen, null, false, component);
    }
}
