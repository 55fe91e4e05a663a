/*
 * Builds the activity_setting_advance binding: one walk of the inflated tree fills an 18-slot
 * array, the private constructor casts each slot to its field type, and the constructor then
 * starts the rebind cycle. A single dirty-flag field, guarded by the binding's lock, tracks
 * whether a rebind is pending. With no variables or observed fields, a rebind only clears that
 * flag.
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

public class ActivitySettingAdvanceBindingImpl extends ActivitySettingAdvanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots follow the order the ids are listed here, from 1 for backBtn to 17 for endTimeTv;
        // slot 0 is the root, giving the 18 passed to mapBindings. Each slot number must match the
        // index the private constructor reads.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.ringSwitch, 2);
        sViewsWithIds.put(R.id.vibrateSwitdh, 3);
        sViewsWithIds.put(R.id.silentSwitch, 4);
        sViewsWithIds.put(R.id.powerTips, 5);
        sViewsWithIds.put(R.id.powerSwitch, 6);
        sViewsWithIds.put(R.id.powerSettingRoot, 7);
        sViewsWithIds.put(R.id.progress0, 8);
        sViewsWithIds.put(R.id.progress5, 9);
        sViewsWithIds.put(R.id.progress10, 10);
        sViewsWithIds.put(R.id.progress15, 11);
        sViewsWithIds.put(R.id.progress20, 12);
        sViewsWithIds.put(R.id.dndTips, 13);
        sViewsWithIds.put(R.id.dndSwitch, 14);
        sViewsWithIds.put(R.id.dndTimeRoot, 15);
        sViewsWithIds.put(R.id.startTimeTv, 16);
        sViewsWithIds.put(R.id.endTimeTv, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingAdvanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAdvanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments read slots in parameter order, not slot order: dndSwitch is slot 14 yet comes
        // second. A view of another type under an id fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[14]
            , (LinearLayout) bindings[15]
            , (FontTextView) bindings[13]
            , (FontTextView) bindings[17]
            , (LinearLayout) bindings[7]
            , (View) bindings[6]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[10]
            , (FontTextView) bindings[11]
            , (FontTextView) bindings[12]
            , (FontTextView) bindings[9]
            , (View) bindings[2]
            , (View) bindings[4]
            , (FontTextView) bindings[16]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapping has read from the root, then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings is true for a new
        // binding.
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
        // Neither argument is read; the result is true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; there is no variable or field here to apply to the
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
