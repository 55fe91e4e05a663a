package com.lanredor.alert.flashlightoncall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.R;

/**
 * A utility class that provides access to views in a layout configuration.
 *
 * Instances are automatically generated based on the layout files included by a module
 * and made available through {@link DataBindingUtil}.
 *
 * It is not recommended to reference this class directly to avoid breaking your code
 * when the code generation tool is changed.
 */
public abstract class ItemOnAppBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View appIconView;
    @NonNull
    public final com.lanredor.alert.flashlightoncall.weight.FontTextView appNameTv;
    @NonNull
    public final CheckBox appSelectBtn;
    /**
     * The layout's root view itself, passed in from slot 0 of the bindings array.
     */
    @NonNull
    public final FrameLayout viewRoot;

    /**
     * Returns an instance of {@link ItemOnAppBinding} for the given
     * {@link View}.
     *
     * This class generated based on the provided layout resource. The view, referred to as {@code view},
     * must have the root tag associated with this generated class.
     *
     * This method must be called on the application thread.
     *
     * @param view The view from a layout inflated with the layout.
     * @return A binding instance or {@code null} if the layout does not match the configuration
     * of the provided root view.
     */
    public static ItemOnAppBinding bind(@NonNull View view) {
        // Uses the default component; the result matches the deprecated overload given that
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns an {@link ItemOnAppBinding} for the provided view or {@code null}
     * if the view does not have the associated class as the root tag.
     *
     * This class generated based on the provided layout resource. The view, referred to as {@code view},
     * must have the root tag associated with this generated class.
     *
     * This method must be called on the application thread.
     *
     * @param view The view from a layout file inflated with the corresponding layout.
     * @param bindingComponent The override to use when obtaining binding.
     * @return The binding, if the view matches the binding class, ie has the right tag.
     */
    @Deprecated
    public static ItemOnAppBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class; the cast holds only while this id maps to this
        // class.
        return (ItemOnAppBinding)bind(bindingComponent, view, R.layout.item_on_app);
    }

    /**
     * Inflates a layout configuration and binds to the resulting view hierarchy.
     *
     * This class generated based on the provided layout resource.
     *
     * This method must be called on the application thread.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return The inflated and bound configuration.
     */
    @NonNull
    public static ItemOnAppBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back with no parent, so its layout_ attributes are dropped until the
        // caller supplies LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates a layout configuration and binds to the resulting view hierarchy.
     *
     * This class generated based on the provided layout resource.
     *
     * This method must be called on the application thread.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param bindingComponent The override to use when inflating and binding.
     * @return The inflated and bound configuration.
     */
    @Deprecated
    @NonNull
    public static ItemOnAppBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        // A null parent with no attach leaves the root without LayoutParams from any container.
        return (ItemOnAppBinding)inflateInternal(inflater, R.layout.item_on_app,
                    null, false, bindingComponent);
    }

    /**
     * Inflates a layout configuration and binds to the resulting view hierarchy.
     *
     * This class generated based on the provided layout resource.
     *
     * This method must be called on the application thread.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent This layout's parent ViewGroup. Used only to get access to its
     * LayoutParams and parent. This layout's contents will not be attached
     * to parent.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     *
     * @return The inflated and bound configuration.
     */
    @NonNull
    public static ItemOnAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Pass the real container as parent, even when not attaching, so the root's layout_
        // attributes are kept.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a layout configuration and binds to the resulting view hierarchy.
     *
     * This class generated based on the provided layout resource.
     *
     * This method must be called on the application thread.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent This layout's parent ViewGroup. Used only to get access to its
     * LayoutParams and parent. This layout's contents will not be attached
     * to parent.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @param bindingComponent The override to use when inflating and binding.
     *
     * @return The inflated and bound configuration.
     */
    @Deprecated
    @NonNull
    public static ItemOnAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
         @Nullable Object bindingComponent) {
        // With attachToParent true the views join parent; the binding still refers to the inflated
        // root.
        return (ItemOnAppBinding)inflateInternal(inflater, R.layout.item_on_app,
                    parent, attachToParent, bindingComponent);
    }


    /**
     * Arguments are positional: the three child views come first and the root comes last, matching
     * the order the subclass passes them.
     */
    protected ItemOnAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View appIconView, com.lanredor.alert.flashlightoncall.weight.FontTextView appNameTv
        , android.widget.CheckBox appSelectBtn, android.widget.FrameLayout viewRoot) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.appIconView = appIconView;
        this.appNameTv = appNameTv;
        this.appSelectBtn = appSelectBtn;
        this.viewRoot = viewRoot;
    }
}
