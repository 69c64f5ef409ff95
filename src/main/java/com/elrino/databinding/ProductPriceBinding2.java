/*
 * Holds references to a row's views (seller name, old price, price, cargo info and a guideline)
 * inside a ConstraintLayout root, with no variables or observed data. The views are found by id
 * through sViewsWithIds. The dirty-flag cycle only sets and clears a single invalidate-all bit,
 * because there are no expressions to evaluate.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class ProductPriceBinding2 extends ProductDetailOtherSellerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; it is filled in the static block
     * below.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public ProductPriceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at index 0 plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProductPriceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so there is no slot for onFieldChange to handle.
        super(bindingComponent, root, 0
            , (GGTextView) bindings[4]
            , (Guideline) bindings[5]
            , (GGTextView) bindings[2]
            , (GGTextView) bindings[3]
            , (GGTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object object) {
        // No variables exist here, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags is what makes hasPendingBindings report
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seller_name, 1);
        sViewsWithIds.put(R.id.old_price, 2);
        // Example: price maps to index 3, which the constructor passes as the fourth view argument
        // to the superclass.
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.cargo_info, 4);
        sViewsWithIds.put(R.id.guideline1, 5);
    }

}
