/*
 * Binds a messaging filter layout that has no variables and observes nothing. It only gathers
 * views for the superclass, so its rebind cycle sets and clears a single bit and writes no view.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;

public class FilterBinding extends MessagingFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps six layout ids to slots 1 to 6. Slot 0 is the root ConstraintLayout, which makes the 7
     * slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.filter_toolbar, 1);
        sViewsWithIds.put(R.id.rv_filter, 2);
        sViewsWithIds.put(R.id.fl_filter_detail_container, 3);
        sViewsWithIds.put(R.id.conversation_filter_clean, 4);
        sViewsWithIds.put(R.id.conversation_filter_submit, 5);
        sViewsWithIds.put(R.id.filter_button_group, 6);
    }

    public FilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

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
            // Bit 1 is the only flag. executeBindings clears it without touching any view.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so a caller is told that any
        // variable was accepted.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange can return false for every
        // call.
        super(bindingComponent, root, 0, (GGButton) bindings[4], (GGButton) bindings[5], (Group) bindings[6], (Toolbar) bindings[1], (FrameLayout) bindings[3], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
