/*
 * Fills the fields of ActivityMorseBinding from an inflated Morse tree whose root is a
 * LinearLayout. mapBindings sorts the views into a seven-slot array using the static id table. The
 * private constructor then casts each slot into the parent's fields. With no variables or observed
 * fields, the rebind cycle only sets and clears mDirtyFlags under this object's lock.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanredor.alert.flashlightoncall.R;

@SuppressWarnings("unchecked")
public class ActivityMorseBindingImpl extends ActivityMorseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 belong to the listed ids; slot 0 is the root, so the array length passed
        // below is 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt, 1);
        sViewsWithIds.put(R.id.jbtuvzpilsybd, 2);
        sViewsWithIds.put(R.id.tvMorse, 3);
        sViewsWithIds.put(R.id.mfabwiisatfnpji, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.tvSend, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityMorseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMorseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2 is cast to
        // EditText and becomes secondEdt, while slot 5 is passed second as ivClose. A view of
        // another class at a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[3]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag stores the binding under its own
        // key.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs after all fields are assigned; it marks the binding dirty and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true.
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
