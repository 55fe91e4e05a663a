/*
 * Binds the views of one activity layout to typed fields without evaluating any expressions. A
 * static table gives each view id a slot, `mapBindings` fills a 35-slot array from the inflated
 * tree, and the private constructor passes the slots to the superclass in its parameter order. The
 * rebind cycle only tracks a single dirty bit under the object's lock: `invalidateAll` sets it and
 * requests a rebind, `executeBindings` clears it, and `hasPendingBindings` reports whether it is
 * still set.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanredor.alert.flashlightoncall.R;

public class ActivityIncomingAppsSetBindingImpl extends ActivityIncomingAppsSetBinding {

    /**
     * Null because the layout has no included sub-layouts whose bindings must be built alongside
     * this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by `mapBindings`. The root view is not
     * listed because the constructor reads it from slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 34 with no gaps. Adding a view therefore needs a new entry here, a
        // new cast in the private constructor and a larger count in the public constructor.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.sjlgtoahs, 3);
        sViewsWithIds.put(R.id.layoutCall, 4);
        sViewsWithIds.put(R.id.cb, 5);
        sViewsWithIds.put(R.id.moreLine, 6);
        sViewsWithIds.put(R.id.layoutTime, 7);
        sViewsWithIds.put(R.id.changeTimesText, 8);
        sViewsWithIds.put(R.id.listOn, 9);
        sViewsWithIds.put(R.id.listOff, 10);
        sViewsWithIds.put(R.id.opdlyqshjwsgsc, 11);
        sViewsWithIds.put(R.id.layoutTime2, 12);
        sViewsWithIds.put(R.id.tvTest1, 13);
        sViewsWithIds.put(R.id.jyaqfrflkzdcs, 14);
        sViewsWithIds.put(R.id.tvTest2, 15);
        sViewsWithIds.put(R.id.wumbsbjctwwnynn, 16);
        sViewsWithIds.put(R.id.tvTest3, 17);
        sViewsWithIds.put(R.id.iynfjdegt, 18);
        sViewsWithIds.put(R.id.tvTest4, 19);
        sViewsWithIds.put(R.id.yqyijwjodm, 20);
        sViewsWithIds.put(R.id.tvTest5, 21);
        sViewsWithIds.put(R.id.xjrcnznvwytfg, 22);
        sViewsWithIds.put(R.id.layoutTimeDuring, 23);
        sViewsWithIds.put(R.id.changeDuringText, 24);
        sViewsWithIds.put(R.id.listOnDuring, 25);
        sViewsWithIds.put(R.id.listOffDuring, 26);
        sViewsWithIds.put(R.id.layoutTime2During, 27);
        sViewsWithIds.put(R.id.tvTest1During, 28);
        sViewsWithIds.put(R.id.tvTest2During, 29);
        sViewsWithIds.put(R.id.tvTest3During, 30);
        sViewsWithIds.put(R.id.tvTest4During, 31);
        sViewsWithIds.put(R.id.tvTest5During, 32);
        sViewsWithIds.put(R.id.tvTestWrapper, 33);
        sViewsWithIds.put(R.id.tvTest, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 35 given to `mapBindings` is the array length: slot 0 for the root plus the 34 slots in
     * `sViewsWithIds`. It must stay above the highest slot number.
     */
    public ActivityIncomingAppsSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityIncomingAppsSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which is why `onFieldChange` never reacts. Each
        // cast reads the slot assigned to that id; for example, `bindings[5]` is the view with id
        // `R.id.cb`. The casts must follow the superclass constructor's parameter order exactly.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[24]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[34]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[13]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[28]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[15]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[29]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[17]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[30]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[19]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[31]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[21]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            );
        // The root `LinearLayout` comes from slot 0 and is kept only here, since the superclass
        // takes no argument for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed while `mapBindings` walked the tree; `setRootTag` then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind finds every field assigned. It replaces the all-ones
        // initial value of `mDirtyFlags` with the single bit `0x1`.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit and then has `ViewDataBinding` schedule `executeBindings`. The lock
     * keeps the write consistent with the reads in `hasPendingBindings` and `executeBindings`.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until `executeBindings` runs, and again after each `invalidateAll`.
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
     * The layout declares no variables, so the value is dropped and true is returned for every
     * `variableId`.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With no observed fields registered, no field change ever requests a rebind through here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bit; no view is written during a rebind because the layout has no
     * expressions.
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
