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
import androidx.recyclerview.widget.RecyclerView;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.AutoScrollTextView;
import com.lanredor.alert.flashlightoncall.weight.ColorPicker;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;
import com.lanredor.alert.flashlightoncall.weight.ShapeImageView;

/**
 * A utility class that provides access to views in a layout configuration.
 *
 * Instances are automatically generated based on the layout files included by a module
 * and made available through {@link DataBindingUtil}.
 *
 * It is not recommended to reference this class directly to avoid breaking your code
 * when the code generation tool is changed.
 */
public abstract class DialogLedSettingBinding extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor and never reassigned; callers read them
     * directly.
     */
    @NonNull
    public final CheckBox cbFluo;
    @NonNull
    public final CheckBox cbGlint;
    @NonNull
    public final ColorPicker colorPicker1;
    @NonNull
    public final ColorPicker colorPicker2;
    @NonNull
    public final FrameLayout previewFrame;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View headerSpacer;
    @NonNull
    public final RecyclerView listSize;
    @NonNull
    public final RecyclerView listSpeed;
    @NonNull
    public final RecyclerView listStyle;
    @NonNull
    public final ShapeImageView shapeImg;
    @NonNull
    public final AutoScrollTextView tvMagic;
    @NonNull
    public final FontTextView tvOk;
    @NonNull
    public final View listSpacer;
    @NonNull
    public final FrameLayout headerFrame;

    /**
     * Returns an instance of {@link DialogLedSettingBinding} for the given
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
    public static DialogLedSettingBinding bind(@NonNull View view) {
        // Uses the default component, so it matches the deprecated overload given that component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns an {@link DialogLedSettingBinding} for the provided view or {@code null}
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
    public static DialogLedSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class; the cast is valid only while this id maps to this
        // class.
        return (DialogLedSettingBinding)bind(bindingComponent, view, R.layout.dialog_led_setting);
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
    public static DialogLedSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root has no parent, so its layout_ attributes are dropped until the caller
        // supplies LayoutParams.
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
    public static DialogLedSettingBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable Object bindingComponent) {
        // With parent null and attachToParent false, LayoutInflater builds no LayoutParams for the
        // root.
        return (DialogLedSettingBinding)inflateInternal(inflater, R.layout.dialog_led_setting,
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
    public static DialogLedSettingBinding inflate(@NonNull LayoutInflater inflater,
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
    public static DialogLedSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
         @Nullable Object bindingComponent) {
        // With attachToParent true the views go into parent, but the binding's root is still the
        // inflated layout, not parent.
        return (DialogLedSettingBinding)inflateInternal(inflater, R.layout.dialog_led_setting,
                    parent, attachToParent, bindingComponent);
    }


    /**
     * Arguments are positional and must stay in this order; the subclass fills them from array
     * slots in a different order, so any change here must be matched there.
     */
    protected DialogLedSettingBinding(Object _bindingComponent, View _root,
                int _localFieldCount
            , CheckBox cbFluo, CheckBox cbGlint, ColorPicker colorPicker1, ColorPicker colorPicker2
            , FrameLayout previewFrame, View headerSpacer, RecyclerView listSize, RecyclerView listSpeed
            , RecyclerView listStyle, ShapeImageView shapeImg, AutoScrollTextView tvMagic, FontTextView tvOk
            , View listSpacer, FrameLayout headerFrame) {
        super(_bindingComponent, _root, _localFieldCount
            );
        // All fields are assigned after super returns, so the base constructor must not read them.
        this.cbFluo = cbFluo;
        this.cbGlint = cbGlint;
        this.colorPicker1 = colorPicker1;
        this.colorPicker2 = colorPicker2;
        this.previewFrame = previewFrame;
        this.headerSpacer = headerSpacer;
        this.listSize = listSize;
        this.listSpeed = listSpeed;
        this.listStyle = listStyle;
        this.shapeImg = shapeImg;
        this.tvMagic = tvMagic;
        this.tvOk = tvOk;
        this.listSpacer = listSpacer;
        this.headerFrame = headerFrame;
    }
}
