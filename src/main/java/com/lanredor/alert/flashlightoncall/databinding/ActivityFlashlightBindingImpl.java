/*
 * Builds the concrete binding for activity_flashlight. A static table gives each id'd view a slot,
 * mapBindings walks the inflated tree to fill a 16-entry array, and the private constructor casts
 * those slots into the parent's typed fields. No variables or observables are declared, so
 * rebinding only moves one dirty flag: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lanredor.alert.flashlightoncall.R;

public class ActivityFlashlightBindingImpl extends ActivityFlashlightBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is kept for the root ConstraintLayout, so ids take slots 1 to 15, which is why
    // mapBindings is asked for 16 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgHead, 1);
    sViewsWithIds.put(R.id.imgLight, 2);
    sViewsWithIds.put(R.id.bottomRoot, 3);
    sViewsWithIds.put(R.id.layoutHand, 4);
    sViewsWithIds.put(R.id.layoutLines, 5);
    sViewsWithIds.put(R.id.LineScrollPicker, 6);
    sViewsWithIds.put(R.id.scrollPicker, 7);
    sViewsWithIds.put(R.id.cbFlash, 8);
    sViewsWithIds.put(R.id.permisionBtn, 9);
    sViewsWithIds.put(R.id.layoutOther, 10);
    sViewsWithIds.put(R.id.ivScreen, 11);
    sViewsWithIds.put(R.id.ivAlert, 12);
    sViewsWithIds.put(R.id.batteryView, 13);
    sViewsWithIds.put(R.id.ivWarning, 14);
    sViewsWithIds.put(R.id.ivSetting, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityFlashlightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityFlashlightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts pick slots by the table above, not by argument order; for example R.id.batteryView
    // maps to 13, so bindings[13] becomes the second view argument. A view of another class under
    // that id would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (com.lanredor.alert.flashlightoncall.weight.scrollpick.LineScrollPicker) bindings[6]
        , (com.lanredor.alert.flashlightoncall.ui.ActivityBatteryView) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.CheckBox) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[14]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (com.lanredor.alert.flashlightoncall.weight.scrollpick.StringScrollPicker) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Resets the root's tag once it sits in slot 0, then setRootTag links this binding to the root
    // view so it can be found from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; any nonzero value makes hasPendingBindings report true until
        // executeBindings runs.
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
