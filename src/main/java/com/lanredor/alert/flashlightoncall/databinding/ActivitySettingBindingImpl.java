/*
 * Builds the activity_setting binding: one walk of the inflated tree fills an 11-slot array, the
 * private constructor casts each slot into its field, and the rebind cycle is then started with
 * nothing to apply. A dirty-flag field under the binding's lock records whether a rebind is
 * pending.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanredor.alert.flashlightoncall.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Ten ids take slots 1 to 10 in listed order, from backBtn to shareRoot; slot 0 is the
        // root, so 11 slots are requested.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.flashRoot, 2);
        sViewsWithIds.put(R.id.smsRoot, 3);
        sViewsWithIds.put(R.id.appsRoot, 4);
        sViewsWithIds.put(R.id.advanceRoot, 5);
        sViewsWithIds.put(R.id.flashModeRoot, 6);
        sViewsWithIds.put(R.id.screenModeRoot, 7);
        sViewsWithIds.put(R.id.rateRoot, 8);
        sViewsWithIds.put(R.id.feedBackRoot, 9);
        sViewsWithIds.put(R.id.shareRoot, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order: advanceRoot, first here, is slot 5 and smsRoot, last,
        // is slot 3.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (View) bindings[1]
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapping read from the root FrameLayout, then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // True from construction until executeBindings runs, since invalidateAll in the
        // constructor sets the flag to 1.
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
        // No local fields are observed, so every change report returns false.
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
