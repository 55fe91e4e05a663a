/*
 * Ties the views of the incoming-SMS layout to the typed fields of ActivityIncomingSmsBinding
 * through the androidx data binding library. The public constructor has mapBindings walk the
 * inflated tree into an array, guided by the static id-to-slot table. The private constructor then
 * casts each slot and passes it to the parent. The layout declares no variables and no observed
 * fields, so the only state is mDirtyFlags, guarded by this object's lock: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanredor.alert.flashlightoncall.R;

@SuppressWarnings("unchecked")
public class ActivityIncomingSmsBindingImpl extends ActivityIncomingSmsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the array that mapBindings fills. Slot 0 belongs
        // to the root, so these run from 1 to 34, and a new id needs a free slot below the count
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.widget.LinearLayout rootLayout;

    public ActivityIncomingSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length: the root at slot 0 plus the 34 table slots. Adding a table entry
        // without raising this number would put that slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityIncomingSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments follow the parent constructor's
        // parameter order, not slot order: R.id.cb maps to slot 5, so bindings[5] is cast to
        // CheckBox and passed first, while slot 1 is passed fourth as an ImageView. A view of
        // another class at a slot throws ClassCastException here.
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
        // Slot 0 holds the root view that the mapping started from.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has read the tree; the binding itself is stored
        // under a separate key.
        this.rootLayout.setTag(null);

        // Records this binding on the root view, so the library's lookup for that view returns
        // this object instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only asks the library to schedule executeBindings; it does not
        // bind at once.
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
        // With no observed fields, no change notice ever leads to a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind just clears the flag, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
