/*
 * Creates the all-variants row binding with no data. The RecyclerView and two text views are
 * mapped by id and passed to VariantListBinding. The only state is a dirty flag that invalidateAll
 * sets and executeBindings clears, so hasPendingBindings turns false after the first pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

/**
 * The all-variants row (layout product_detail_all_variants_cell): its list and two texts are found
 * by id and filled by VariantRowAdapter; nothing is bound.
 */
public class ProductDetailAllVariantsCellBinding extends VariantListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rv_variant_list, 1);
        sViewsWithIds.put(R.id.tv_variant_selected, 2);
        sViewsWithIds.put(R.id.tv_variant_value, 3);
    }

    public ProductDetailAllVariantsCellBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 holds the root LinearLayout and slots 1 to 3 hold the ids registered
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductDetailAllVariantsCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (GGTextView) bindings[2], (GGTextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist here, so every id is refused with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flag is all that is needed to mark the binding
        // up to date.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
