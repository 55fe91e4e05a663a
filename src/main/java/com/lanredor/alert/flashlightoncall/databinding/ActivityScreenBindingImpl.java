/*
 * Builds the activity_screen binding by collecting the root RelativeLayout and both ImageViews in
 * one walk of the inflated tree, then runs the rebind cycle, which has nothing to apply. One
 * dirty-flag field, read and written under the binding's own lock, records whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanredor.alert.flashlightoncall.R;

public class ActivityScreenBindingImpl extends ActivityScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot of the bindings array and slot 0 holds the root, so ivBg lands in
        // slot 1, ivClose in 2, and mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which is why onFieldChange returns false for any change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has read it; setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set, but this call sets it to 1, so a new binding
        // reports pending bindings until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
