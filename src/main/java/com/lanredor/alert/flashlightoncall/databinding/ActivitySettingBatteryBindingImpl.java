/*
 * Builds the activity_setting_battery binding from one walk of the inflated tree into a 9-slot
 * array, casts each slot into the matching field, then marks everything dirty and requests a
 * rebind. A dirty-flag field under the binding's lock tracks pending work: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

public class ActivitySettingBatteryBindingImpl extends ActivitySettingBatteryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Ids alternate between switches and tips: switch1 is slot 2, tips2 slot 3, switch2 slot
        // 4, and so on up to switch4 at slot 8, with slot 0 for the root.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.switch1, 2);
        sViewsWithIds.put(R.id.tips2, 3);
        sViewsWithIds.put(R.id.switch2, 4);
        sViewsWithIds.put(R.id.tips3, 5);
        sViewsWithIds.put(R.id.switch3, 6);
        sViewsWithIds.put(R.id.tips4, 7);
        sViewsWithIds.put(R.id.switch4, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Switches read the even slots 2, 4, 6 and 8 and tips the odd slots 3, 5 and 7, matching
        // the id table above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[4]
            , (View) bindings[6]
            , (View) bindings[8]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so a hasPendingBindings call on another thread sees it;
                // requestRebind runs after the lock is released.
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
        // Zero local fields are registered, so no field change is ever reported here.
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
