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
public abstract class ItemLedSizeBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; the name must match the view id so the subclass can look it up.
     */
    @NonNull
    public final com.lanredor.alert.flashlightoncall.weight.FontTextView tv;

    /**
     * Returns an instance of {@link ItemLedSizeBinding} for the given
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
    public static ItemLedSizeBinding bind(@NonNull View view) {
        // Uses the default component; the result matches the deprecated overload given that
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns an {@link ItemLedSizeBinding} for the provided view or {@code null}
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
    public static ItemLedSizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class; the cast holds only while this id maps to this
        // class.
        return (ItemLedSizeBinding)bind(bindingComponent, view, R.layout.item_led_size);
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
    public static ItemLedSizeBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemLedSizeBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        // A null parent with no attach gives LayoutInflater nothing to build LayoutParams from.
        return (ItemLedSizeBinding)inflateInternal(inflater, R.layout.item_led_size,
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
    public static ItemLedSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // For list rows, pass the container as parent with attachToParent false so the row keeps
        // its layout_ sizes but is not added yet.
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
    public static ItemLedSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
         @Nullable Object bindingComponent) {
        // With attachToParent true the row is added to parent, and the binding still refers to the
        // row's root.
        return (ItemLedSizeBinding)inflateInternal(inflater, R.layout.item_led_size,
                    parent, attachToParent, bindingComponent);
    }


    /**
     * The single view argument is stored as-is; the subclass casts it from slot 1 of its bindings
     * array.
     */
    protected ItemLedSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanredor.alert.flashlightoncall.weight.FontTextView tv) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // Assigned after super returns, so the base constructor cannot see it.
        this.tv = tv;
    }
}
