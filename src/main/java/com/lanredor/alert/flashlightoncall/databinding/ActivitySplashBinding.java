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
public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * Returns an instance of {@link ActivitySplashBinding} for the given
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
    public static ActivitySplashBinding bind(@NonNull View view) {
        // Uses the process-wide default component, so callers who never set one get the same
        // result as the deprecated overload with a null component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns an {@link ActivitySplashBinding} for the provided view or {@code null}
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
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class the library builds for this view; the cast
        // holds only because this id maps to this class.
        return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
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
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, so the root's layout_ attributes are not applied until the
        // caller adds it with its own LayoutParams.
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
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable Object bindingComponent) {
        // With a null parent and no attach, LayoutInflater has nothing to build LayoutParams from,
        // so the root's layout_ attributes are dropped.
        return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash,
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
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Pass the container the view will live in, even with attachToParent false, so the root's
        // layout_ attributes are kept.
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
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
             @Nullable Object bindingComponent) {
        // When attachToParent is true the hierarchy is added to parent, yet the binding still
        // refers to the inflated root and not to parent.
        return (ActivitySplashBinding)inflateInternal(inflater, R.layout.activity_splash,
                    parent, attachToParent, bindingComponent);
    }


    /**
     * Only subclasses construct this; the count sizes the base class's table of observed fields,
     * and the subclass passes 0.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
