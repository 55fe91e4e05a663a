/*
 * Fills the fields of ActivityPermisionBinding from an inflated permission tree whose root is a
 * LinearLayout. mapBindings sorts the views into a 14-slot array using the static id table. The
 * private constructor then casts each slot into the parent's fields. The layout has no variables
 * or observed fields, so the rebind cycle only sets and clears mDirtyFlags under this object's
 * lock, and hasPendingBindings reports whether it is nonzero.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanredor.alert.flashlightoncall.R;

@SuppressWarnings("unchecked")
public class ActivityPermisionBindingImpl extends ActivityPermisionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the table order, with each Root id just before its Switch id: call gets 2
        // and 3, and camera gets 12 and 13. Slot 0 is the root, so the array needs 14 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.callRoot, 2);
        sViewsWithIds.put(R.id.callSwitch, 3);
        sViewsWithIds.put(R.id.notificationRoot, 4);
        sViewsWithIds.put(R.id.notificationSwitch, 5);
        sViewsWithIds.put(R.id.backgroundRoot, 6);
        sViewsWithIds.put(R.id.backgroundSwitch, 7);
        sViewsWithIds.put(R.id.notiaccessRoot, 8);
        sViewsWithIds.put(R.id.notiaccessSwitch, 9);
        sViewsWithIds.put(R.id.displayRoot, 10);
        sViewsWithIds.put(R.id.displaySwitch, 11);
        sViewsWithIds.put(R.id.cameraRoot, 12);
        sViewsWithIds.put(R.id.cameraSwitch, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPermisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the 13 table slots; a new table entry needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPermisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The table order and the parent's alphabetical parameter order differ: R.id.callRoot maps
        // to slot 2, so bindings[2] is cast to FrameLayout and passed fourth. Pairs share types,
        // so a wrong slot of the same type would not throw here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; the binding is stored under its own key by
        // setRootTag.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Called last, so the first scheduled rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with one bit; any nonzero value means a
                // rebind is pending.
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
        // With no observed fields, no change notice ever leads to a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only clears the flag until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
