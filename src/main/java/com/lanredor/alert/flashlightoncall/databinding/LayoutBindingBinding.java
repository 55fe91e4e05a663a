package com.lanredor.alert.flashlightoncall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
public abstract class LayoutBindingBinding extends ViewDataBinding {

    /**
     * Returns an instance of {@link LayoutBindingBinding} for the given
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
    public static LayoutBindingBinding bind(@NonNull View view) {
        // Uses the default component, so it matches the deprecated overload given that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns an {@link LayoutBindingBinding} for the provided view or {@code null}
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
    public static LayoutBindingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class; the cast is valid only while this id maps to this
        // class.
        return (LayoutBindingBinding)bind(bindingComponent, view, R.layout.layout_binding);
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
    public static LayoutBindingBinding inflate(@NonNull LayoutInflater inflater) {
        // The root has no parent, so its layout_ attributes are dropped until the caller adds it
        // with LayoutParams.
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
    public static LayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        // With parent null and no attach, LayoutInflater builds no LayoutParams for the root.
        return (LayoutBindingBinding)inflateInternal(inflater, R.layout.layout_binding,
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
    public static LayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Give the real container as parent even when not attaching, so the root keeps its layout_
        // attributes.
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
    public static LayoutBindingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
         @Nullable Object bindingComponent) {
        // With attachToParent true the views are added to parent, yet the binding's root is still
        // the inflated layout.
        return (LayoutBindingBinding)inflateInternal(inflater, R.layout.layout_binding,
                    parent, attachToParent, bindingComponent);
    }


    /**
     * Takes no view arguments because this layout exposes no child views; the count sizes the base
     * class's observed-field table.
     */
    protected LayoutBindingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
