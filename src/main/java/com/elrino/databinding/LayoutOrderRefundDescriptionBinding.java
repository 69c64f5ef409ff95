/*
 * Keeps a LiveData of text given through id 28 and schedules a rebind each time it is replaced.
 * executeBindings only clears the pending flags. The binding declares no observable slots, so
 * emissions from that LiveData do not by themselves start a pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * Binding of the refund screen's description part (layout_order_refund_description); the screen hands it the title.
 */
public class LayoutOrderRefundDescriptionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The last LiveData given to setDescription, or null before the first call.
     */
    private LiveData<String> mDescription;
    private long mDirtyFlags = -1L;

    public LayoutOrderRefundDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Only the root view is mapped, in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutOrderRefundDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast checks only that the value is a LiveData; its element type is not checked.
        if (28 == variableId) {
            setDescription((LiveData<String>) variable);
            return true;
        }
        return false;
    }

    public void setDescription(LiveData<String> description) {
        this.mDescription = description;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding that id 28 changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
