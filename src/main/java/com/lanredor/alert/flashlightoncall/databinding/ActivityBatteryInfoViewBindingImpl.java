/*
 * Concrete binding for activity_battery_info_view. Three views with ids get slots 1 to 3,
 * mapBindings fills a four-element array with the root FrameLayout at slot 0, and the constructor
 * passes the slots in the base class's parameter order. Without variables or observed fields,
 * rebinding only clears the dirty flag.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

public class ActivityBatteryInfoViewBindingImpl extends ActivityBatteryInfoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are the bindings[] indexes the constructor reads.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.chargingIcon, 2);
        sViewsWithIds.put(R.id.progressTv, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityBatteryInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBatteryInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // chargingIcon is slot 2 but the first argument, and progressBar at slot 1 comes second,
        // matching the base constructor.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ProgressBar) bindings[1]
            , (FontTextView) bindings[3]
            );
        // The root FrameLayout is not exposed by the base class and is held only here.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sole flag bit; requestRebind then queues executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swap under the lock; no view expressions follow.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
