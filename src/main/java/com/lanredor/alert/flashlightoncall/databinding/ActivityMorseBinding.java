/*
 * Gives typed access to the Morse layout: two EditText fields, an ImageView, a FrameLayout and two
 * FontTextView fields. Static factories either inflate activity_morse or wrap a view already
 * inflated from it. Factories without a component argument pass the library's default component on
 * to the deprecated overloads, which call ViewDataBinding and cast the subclass it picks for that
 * layout id.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityMorseBinding extends ViewDataBinding {
    @NonNull
    public final EditText edt;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final EditText secondEdt;
    @NonNull
    public final FrameLayout inputFrame;
    @NonNull
    public final FontTextView tvMorse;
    @NonNull
    public final FontTextView tvSend;
    /**
     * Fields are final and set once here from views the subclass has already found and cast. The
     * two EditText parameters share a type, so swapping them in the subclass's call would compile
     * yet fill the wrong fields.
     */
    protected ActivityMorseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edt, ImageView ivClose, EditText secondEdt, FrameLayout inputFrame
        , FontTextView tvMorse, FontTextView tvSend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edt = edt;
        this.ivClose = ivClose;
        this.secondEdt = secondEdt;
        this.inputFrame = inputFrame;
        this.tvMorse = tvMorse;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ActivityMorseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root; with false, root supplies only
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMorseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMorseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and a false attach flag give a detached tree with no parent layout
        // parameters.
        return (ActivityMorseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_morse, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityMorseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMorseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_morse, root, attachToRoot, bindingComponent);
    }
    public static ActivityMorseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMorseBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding class by the activity_morse id, so the view is expected
        // to come from that layout for the cast to hold.
        return (ActivityMorseBinding)ViewDataBinding.bind(component, view, R.layout.activity_morse);
    }
}
