/*
 * Captures the views of a product specs screen, the root ConstraintLayout and a SpecsDetailView
 * found by id, with no variables or observed data. Its dirty flag exists only so invalidateAll,
 * hasPendingBindings and executeBindings follow the usual request-and-clear cycle.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.v2.ui.productdetail.specs_view.SpecsDetailView;

public class ProductSpecsBinding extends FragmentProductSpecsBinding {

    /**
     * No included layouts, so mapBindings gets null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 1 in the mapped array; slot 0 is the root.
        sparseIntArray.put(R.id.productSpecs, 1);
    }

    public ProductSpecsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includedLayouts, viewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, Object obj) {
        // Returns true for every id and ignores the value; nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag is what makes hasPendingBindings report false
            // afterwards.
            this.mDirtyFlags = 0;
        }
    }

    private ProductSpecsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 observable fields; the SpecsDetailView goes to the superclass.
        super(dataBindingComponent, view, 0, (SpecsDetailView) objArr[1]);
        // Set to -1, then overwritten with 1 by invalidateAll.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
