/*
 * Binds a layout with fourteen id-mapped views under a LinearLayout root. mapBindings walks the
 * inflated tree once and uses the id-to-index map to put those views at indices 1 to 14 and the
 * root at index 0. The constructor then casts each slot into the matching public field of the
 * parent class. Nothing is bound to data, so the dirty flag only records whether a rebind pass is
 * pending.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanredor.alert.flashlightoncall.R;

public class DialogLedSettingBindingImpl extends DialogLedSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the bindings array. If an id moves to a new index, the cast at
        // that index in the constructor must change with it, or a view lands in the wrong field or
        // the cast fails.
        sViewsWithIds.put(R.id.shapeImg, 1);
        sViewsWithIds.put(R.id.gsrtflrckpwsjia, 2);
        sViewsWithIds.put(R.id.tvMagic, 3);
        sViewsWithIds.put(R.id.yfwagwjhqlpx, 4);
        sViewsWithIds.put(R.id.jsxjmerbxtv, 5);
        sViewsWithIds.put(R.id.tvOk, 6);
        sViewsWithIds.put(R.id.unjppzlvwxo, 7);
        sViewsWithIds.put(R.id.listStyle, 8);
        sViewsWithIds.put(R.id.listSize, 9);
        sViewsWithIds.put(R.id.listSpeed, 10);
        sViewsWithIds.put(R.id.colorPicker1, 11);
        sViewsWithIds.put(R.id.cbFluo, 12);
        sViewsWithIds.put(R.id.cbGlint, 13);
        sViewsWithIds.put(R.id.colorPicker2, 14);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public DialogLedSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers index 0 for the root plus indices 1 to 14 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogLedSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not index order. For example, listStyle
        // is mapped to 8, is the ninth view argument and receives bindings[8], while the root at
        // bindings[0] goes only to rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (com.lanredor.alert.flashlightoncall.weight.ColorPicker) bindings[11]
            , (com.lanredor.alert.flashlightoncall.weight.ColorPicker) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lanredor.alert.flashlightoncall.weight.ShapeImageView) bindings[1]
            , (com.lanredor.alert.flashlightoncall.weight.AutoScrollTextView) bindings[3]
            , (com.lanredor.alert.flashlightoncall.weight.FontTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag registers this binding on the root view.
        this.rootLayout.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
