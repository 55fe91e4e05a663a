/*
 * Connects the views mapped for `ActivityIncomingCallBinding` to its fields without evaluating any
 * expressions. A static table gives each view id a slot, `mapBindings` fills a 32-slot array from
 * the inflated tree, and the private constructor hands the slots to the superclass in parameter
 * order. Rebinding only sets and clears a single dirty bit under the object's lock.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanredor.alert.flashlightoncall.R;

public class ActivityIncomingCallBindingImpl extends ActivityIncomingCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so no nested bindings are created with this one.
        sIncludes = null;
        // Several fields take their view from ids with other names: `searchInput` from
        // `R.id.opdlyqshjwsgsc` (9), `headerIcon` from `R.id.jyaqfrflkzdcs` (12), `hintText` from
        // `R.id.wumbsbjctwwnynn` (14), `statusText` from `R.id.iynfjdegt` (16) and `adContainer`
        // from `R.id.yqyijwjodm` (18).
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 31 with no gaps. The 32 in the public constructor is that highest
        // slot plus the root's slot 0.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.layoutCall, 2);
        sViewsWithIds.put(R.id.cb, 3);
        sViewsWithIds.put(R.id.moreLine, 4);
        sViewsWithIds.put(R.id.layoutTime, 5);
        sViewsWithIds.put(R.id.changeTimesText, 6);
        sViewsWithIds.put(R.id.listOn, 7);
        sViewsWithIds.put(R.id.listOff, 8);
        sViewsWithIds.put(R.id.opdlyqshjwsgsc, 9);
        sViewsWithIds.put(R.id.layoutTime2, 10);
        sViewsWithIds.put(R.id.tvTest1, 11);
        sViewsWithIds.put(R.id.jyaqfrflkzdcs, 12);
        sViewsWithIds.put(R.id.tvTest2, 13);
        sViewsWithIds.put(R.id.wumbsbjctwwnynn, 14);
        sViewsWithIds.put(R.id.tvTest3, 15);
        sViewsWithIds.put(R.id.iynfjdegt, 16);
        sViewsWithIds.put(R.id.tvTest4, 17);
        sViewsWithIds.put(R.id.yqyijwjodm, 18);
        sViewsWithIds.put(R.id.tvTest5, 19);
        sViewsWithIds.put(R.id.layoutTimeDuring, 20);
        sViewsWithIds.put(R.id.changeDuringText, 21);
        sViewsWithIds.put(R.id.listOnDuring, 22);
        sViewsWithIds.put(R.id.listOffDuring, 23);
        sViewsWithIds.put(R.id.layoutTime2During, 24);
        sViewsWithIds.put(R.id.tvTest1During, 25);
        sViewsWithIds.put(R.id.tvTest2During, 26);
        sViewsWithIds.put(R.id.tvTest3During, 27);
        sViewsWithIds.put(R.id.tvTest4During, 28);
        sViewsWithIds.put(R.id.tvTest5During, 29);
        sViewsWithIds.put(R.id.tvTestWrapper, 30);
        sViewsWithIds.put(R.id.tvTest, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityIncomingCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityIncomingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast takes the slot of one id; for example,
        // `bindings[1]`, the view with id `R.id.backBtn`, becomes `backBtn`. The order must match
        // the superclass constructor's parameters, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[21]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[31]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[11]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[25]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[13]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[26]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[15]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[27]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[17]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[28]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[19]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            );
        // The root `LinearLayout` sits in slot 0 and is held only here, since the superclass has
        // no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag used while mapping; `setRootTag` then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind finds every field assigned, replacing the all-ones initial
        // flags with `0x1`.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then has `requestRebind` schedule
     * `executeBindings`.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until `executeBindings` clears the bit, and again after any `invalidateAll`.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so the value is ignored and every id reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the bit and writes nothing, because the layout has no expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
