/*
 * Concrete binding whose layout is a single PhotoView root with no variables. Construction maps
 * that one view, clears its tag, records this binding on the root and marks a pass as pending.
 * executeBindings later only resets the flag, because nothing is bound to expressions.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ProductImageBinding extends ProductDetailImagePagerItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child needs an ID lookup: the only binding slot, index 0, is the root
     * itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // general purpose member variables
    private long mDirtyFlags = -1L;

    public ProductImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
,(com.github.chrisbanes.photoview.PhotoView) bindings[0]
);
        this.productImage.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x1 and schedules a pass, so hasPendingBindings
        // reports true until executeBindings runs.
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
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
