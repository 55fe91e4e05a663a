/*
 * Concrete binding for activity_base_flash_settings. The static table assigns slots 1 through 18
 * to the views with ids, mapBindings fills a 19-element array with the root LinearLayout at slot
 * 0, and the private constructor reorders those slots into the base class's parameter order. No
 * variables or observed fields exist, so the dirty-flag methods only track whether a rebind is
 * pending and executeBindings just clears it.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanredor.alert.flashlightoncall.R;
import com.lanredor.alert.flashlightoncall.weight.FontTextView;

public class ActivityBaseFlashSettingsBindingImpl extends ActivityBaseFlashSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here is the bindings[] index the private constructor reads for that
        // view; adding a view means a new slot and a larger array size below.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.switch_root, 3);
        sViewsWithIds.put(R.id.switch_btn, 4);
        sViewsWithIds.put(R.id.settings_root, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.time1, 7);
        sViewsWithIds.put(R.id.time2, 8);
        sViewsWithIds.put(R.id.time3, 9);
        sViewsWithIds.put(R.id.time4, 10);
        sViewsWithIds.put(R.id.time5, 11);
        sViewsWithIds.put(R.id.duration_tv, 12);
        sViewsWithIds.put(R.id.duration5, 13);
        sViewsWithIds.put(R.id.duration10, 14);
        sViewsWithIds.put(R.id.duration15, 15);
        sViewsWithIds.put(R.id.duration20, 16);
        sViewsWithIds.put(R.id.duration30, 17);
        sViewsWithIds.put(R.id.test_btn, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBaseFlashSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = 18 views with ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBaseFlashSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so indexes jump: duration10
        // is slot 14 and comes second, while duration5 is slot 13 and comes sixth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FontTextView) bindings[14]
            , (FontTextView) bindings[15]
            , (FontTextView) bindings[16]
            , (FontTextView) bindings[17]
            , (FontTextView) bindings[13]
            , (FontTextView) bindings[12]
            , (LinearLayout) bindings[5]
            , (View) bindings[4]
            , (FrameLayout) bindings[3]
            , (FontTextView) bindings[18]
            , (FontTextView) bindings[7]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[10]
            , (FontTextView) bindings[11]
            , (FontTextView) bindings[6]
            , (FontTextView) bindings[2]
            );
        // Slot 0 is the outer LinearLayout, distinct from settingsRoot at slot 5.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit; setting it and calling requestRebind schedules executeBindings.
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
        // Reports true for any id even though no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: nothing is observed, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock so a concurrent invalidateAll sets a fresh flag;
            // nothing is applied to views afterward.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
