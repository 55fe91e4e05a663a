/*
 * Fills the fields of ActivityMasterScreenBinding from an inflated master-screen tree whose root
 * is a FrameLayout. The public constructor has mapBindings sort the views into a six-slot array
 * using the static id table. The private constructor then casts each slot into the parent's
 * fields. The layout has no variables or observed fields, so the rebind cycle only sets and clears
 * mDirtyFlags under this object's lock.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanredor.alert.flashlightoncall.R;

@SuppressWarnings("unchecked")
public class ActivityMasterScreenBindingImpl extends ActivityMasterScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 go to the bound ids; slot 0 is kept for the root, hence the count of 6
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.bottomRoot, 3);
        sViewsWithIds.put(R.id.mainColorBar, 4);
        sViewsWithIds.put(R.id.subColorBar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityMasterScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMasterScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: R.id.bottomRoot maps to
        // slot 3, so bindings[3] is cast to FrameLayout and passed second. A view of another class
        // at a slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.lanredor.alert.flashlightoncall.view.MainSeekBar) bindings[4]
            , (com.lanredor.alert.flashlightoncall.view.SubSeekBar) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then stores the binding under its
        // own key.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last, so the dirty mark and the scheduled first rebind come only after every
        // field is set.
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
            // Nothing is stored: every id and value is accepted and reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
