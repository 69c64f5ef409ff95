/*
 * Binds a layout of a FrameLayout root and one RelativeLayout, found by its
 * content_height_ref_view id, with no variables. mapBindings fills a two-slot array from the root
 * view. The private constructor passes both views to the superclass and calls invalidateAll.
 * executeBindings only resets mDirtyFlags under the instance lock.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public class ContentHeightRefBinding extends SaveCardDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map used by mapBindings for views with an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind marker: -1 after construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long mDirtyFlags;


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the RelativeLayout cast in the private constructor; slot 0 is the root.
        sparseIntArray.put(R.id.content_height_ref_view, 1);
    }

    public ContentHeightRefBinding(DataBindingComponent dataBindingComponent, View view) {
        // 2 is the bindings array size, covering slots 0 and 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ContentHeightRefBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FrameLayout) bindings[0], (RelativeLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        // Frees the tag mapBindings used to locate the root container.
        this.containerLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 with 1 and schedules the first rebind.
        invalidateAll();
    }
}
