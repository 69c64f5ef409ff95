/*
 * Concrete binding for a layout that may inflate to several top-level views, with a ProgressBar as
 * its one bound view. It binds no variables: construction maps the views, tags them and flags one
 * pass, and executeBindings just clears that flag.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ProgressBarBinding extends CustomProgressBarBinding 
{
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // general purpose member variables
    private long mDirtyFlags = -1L;

    public ProgressBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // This overload takes an array of roots, so mapBindings scans every root rather than a
        // single hierarchy.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private ProgressBarBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base class gets roots[0] as its root view, while setRootTag below records this
        // binding on every root in the array.
        super(bindingComponent, roots[0], 0
,(android.widget.ProgressBar) bindings[0]
);
        this.ggCustomProgressBar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
