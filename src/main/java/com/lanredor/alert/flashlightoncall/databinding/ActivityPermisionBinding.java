/*
 * Gives typed access to the permission layout: a back ImageView and six pairs of a FrameLayout and
 * a FontTextView. The pairs are named ...Root and ...Switch for background, call, camera, display,
 * notiaccess and notification. Static factories either inflate activity_permision or wrap a view
 * already inflated from it. Factories without a component argument pass the library's default
 * component on to the deprecated overloads, which call ViewDataBinding and cast the subclass it
 * picks for that layout id.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityPermisionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final FrameLayout backgroundRoot;
    @NonNull
    public final FontTextView backgroundSwitch;
    @NonNull
    public final FrameLayout callRoot;
    @NonNull
    public final FontTextView callSwitch;
    @NonNull
    public final FrameLayout cameraRoot;
    @NonNull
    public final FontTextView cameraSwitch;
    @NonNull
    public final FrameLayout displayRoot;
    @NonNull
    public final FontTextView displaySwitch;
    @NonNull
    public final FrameLayout notiaccessRoot;
    @NonNull
    public final FontTextView notiaccessSwitch;
    @NonNull
    public final FrameLayout notificationRoot;
    @NonNull
    public final FontTextView notificationSwitch;
    /**
     * Parameters are in alphabetical order of field name, which is the order the subclass must
     * pass its cast views. Six parameters share the FrameLayout type and six the FontTextView
     * type, so two views swapped in that call would compile yet land in the wrong fields. Each
     * field is final and set once here.
     */
    protected ActivityPermisionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn, FrameLayout backgroundRoot, FontTextView backgroundSwitch
        , FrameLayout callRoot, FontTextView callSwitch, FrameLayout cameraRoot
        , FontTextView cameraSwitch, FrameLayout displayRoot, FontTextView displaySwitch
        , FrameLayout notiaccessRoot, FontTextView notiaccessSwitch, FrameLayout notificationRoot
        , FontTextView notificationSwitch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.backgroundRoot = backgroundRoot;
        this.backgroundSwitch = backgroundSwitch;
        this.callRoot = callRoot;
        this.callSwitch = callSwitch;
        this.cameraRoot = cameraRoot;
        this.cameraSwitch = cameraSwitch;
        this.displayRoot = displayRoot;
        this.displaySwitch = displaySwitch;
        this.notiaccessRoot = notiaccessRoot;
        this.notiaccessSwitch = notiaccessSwitch;
        this.notificationRoot = notificationRoot;
        this.notificationSwitch = notificationSwitch;
    }

    @NonNull
    public static ActivityPermisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPermisionBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the overload that inflates with no parent and no attachment, so the tree starts
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPermisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPermisionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permision, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityPermisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPermisionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permision, root, attachToRoot, bindingComponent);
    }
    public static ActivityPermisionBinding bind(@NonNull View view) {
        // Uses the library's default component for the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPermisionBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding class by the activity_permision id, so the view is
        // expected to come from that layout for the cast to hold.
        return (ActivityPermisionBinding)ViewDataBinding.bind(component, view, R.layout.activity_permision);
    }
}
