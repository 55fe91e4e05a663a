/*
 * Data binding for a layout with no variables whose only mapped view is its root LinearLayout, so
 * a rebind changes nothing on screen. mDirtyFlags starts at -1, and the constructor's
 * invalidateAll sets it to 1 and asks for a rebind. hasPendingBindings is true while the flag is
 * nonzero, and executeBindings clears it to 0. Each read and write of the flag happens under the
 * object's lock.
 */
package com.lanredor.alert.flashlightoncall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NotifyMsgDarkBindingImpl extends ViewDataBinding {

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public NotifyMsgDarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's views into an array of size 1, whose slot 0 is the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private NotifyMsgDarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag tags the root with this binding.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set and ignores the value, since the layout binds none.
        return true;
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
}
