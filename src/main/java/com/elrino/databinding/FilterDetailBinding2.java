/*
 * Binds the filter-detail layout's views to typed fields and evaluates no data expressions. The
 * public constructor collects eight views through mapBindings. The private constructor casts each
 * array slot into the superclass fields and tags the root. The dirty flag only takes part in
 * ViewDataBinding's rebind cycle, and executeBindings simply clears it.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;

public class FilterDetailBinding2 extends FilterDetailBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        // Each id-located view is mapped to its slot in the bindings array, slots 1 to 7, which
        // leaves slot 0 for the root view.
        sViewsWithIds.put(R.id.filter_detail_toolbar, 1);
        sViewsWithIds.put(R.id.cl_search_box, 2);
        sViewsWithIds.put(R.id.tv_search_title, 3);
        sViewsWithIds.put(R.id.et_search_keyword, 4);
        sViewsWithIds.put(R.id.rv_filter_items, 5);
        sViewsWithIds.put(R.id.btn_layout, 6);
        sViewsWithIds.put(R.id.btn_apply, 7);
    }

    public FilterDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots are needed: the root at 0 plus the seven id-mapped views, which the private
        // constructor casts by these same indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
            // 1 is the only flag this binding ever sets.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and nothing is stored, because executeBindings
        // reads no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private FilterDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are registered, and the casts follow the superclass parameter
        // order rather than slot order.
        super(bindingComponent, root, 0, (GGButton) bindings[7], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (GGEditText) bindings[4], (Toolbar) bindings[1], (RecyclerView) bindings[5], (GGTextView) bindings[3]);
        // -1 marks everything dirty until invalidateAll, just below, replaces it with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
