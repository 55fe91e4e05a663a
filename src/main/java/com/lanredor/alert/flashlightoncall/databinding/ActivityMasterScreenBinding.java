/*
 * Gives typed access to the master-screen layout: five view fields, plus static factories that
 * either inflate activity_master_screen or wrap a view already inflated from it. Overloads without
 * a component argument pass the library's default component to the deprecated ones, which call
 * ViewDataBinding. The library picks the concrete subclass for the layout id, and the result is
 * cast to this type.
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
import com.lanredor.alert.flashlightoncall.view.MainSeekBar;
import com.lanredor.alert.flashlightoncall.view.SubSeekBar;

@SuppressWarnings("unchecked")
public abstract class ActivityMasterScreenBinding extends ViewDataBinding {
    @NonNull
    public final View bgView;
    @NonNull
    public final FrameLayout bottomRoot;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final MainSeekBar mainColorBar;
    @NonNull
    public final SubSeekBar subColorBar;
    /**
     * Each field is final and assigned once here from views the subclass has already found and
     * cast, so none of them changes after construction.
     */
    protected ActivityMasterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bgView, FrameLayout bottomRoot, ImageView closeBtn, MainSeekBar mainColorBar
        , SubSeekBar subColorBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.bottomRoot = bottomRoot;
        this.closeBtn = closeBtn;
        this.mainColorBar = mainColorBar;
        this.subColorBar = subColorBar;
    }

    @NonNull
    public static ActivityMasterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root; with false, root only supplies
        // layout parameters and the tree stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMasterScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is detached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMasterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMasterScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_master_screen, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityMasterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMasterScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_master_screen, root, attachToRoot, bindingComponent);
    }
    public static ActivityMasterScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMasterScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding class from the activity_master_screen id and the result
        // is cast to this type, so the view is expected to come from that layout.
        return (ActivityMasterScreenBinding)ViewDataBinding.bind(component, view, R.layout.activity_master_screen);
    }
}
