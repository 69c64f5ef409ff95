/*
 * Wraps a DrawerLayout root that holds a FrameLayout container found by its view id, and binds no
 * variables. The single dirty bit only keeps hasPendingBindings true until the first
 * executeBindings clears it.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elrino.R;

public class SearchFilterDrawerBinding extends SearchFilterContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container's view id maps it to index 1, with the root at index 0, which is why
        // mapBindings is told 2 entries.
        sViewsWithIds.put(R.id.fragmentSearchFilter_layout_fragmentContainer, 1);
    }

    private long mDirtyFlags = -1L;

    public SearchFilterDrawerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only marks a pass as pending; executeBindings has no views to write and simply
            // clears the flag.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled and the value is ignored, since nothing in this layout
        // reads a variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private SearchFilterDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The drawer at index 0 and the container at index 1 are handed to the parent constructor,
        // with 0 observable slots.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (DrawerLayout) bindings[0]);
        this.searchFilterDrawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
