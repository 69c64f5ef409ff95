/*
 * Binding with no variables, no observed fields and no id-mapped views: it only clears the root's
 * tag and runs binding passes that write nothing.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the GG world cell (cell_gg_world); nothing calls for a variable on it.
 */
public class ImageTextCellBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 0x1, the single bit this binding
     * uses.
     */
    private long mDirtyFlags = -1L;

    public ImageTextCellBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills one slot, the tagged root, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImageTextCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: this binding registers no LiveData.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only clears the flags, so hasPendingBindings turns false once it runs; no view is
        // written.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
