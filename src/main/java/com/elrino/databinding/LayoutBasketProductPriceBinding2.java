/*
 * Writes two plain strings, a discount and a price, into two text views found by id. setDiscount
 * and setPrice each set their own dirty bit and request a rebind. executeBindings then writes only
 * the text whose bit, or the full-rebind bit, is set. No LiveData is observed, and setVariable
 * accepts no id.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binding of a basket product's price and discount texts (layout_basket_product_price).
 */
public class LayoutBasketProductPriceBinding2 extends LayoutBasketProductPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are the discount and price text views; slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_basket_product_price_textview_discount, 1);
        sViewsWithIds.put(R.id.layout_basket_product_price_textview_price, 2);
    }
    private long mDirtyFlags = -1L;

    public LayoutBasketProductPriceBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBasketProductPriceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: the strings are stored by the setters, not observed.
        super(bindingComponent, root, 0
                , (GGTextView) bindings[1]
                , (GGTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 makes the next pass write both texts, since 0x4 & 0x5 and 0x4 & 0x6 are both
            // non-zero.
            mDirtyFlags = 0x4L;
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
        // Neither value is reachable by variable id; only setDiscount and setPrice set them.
        return false;
    }

    public void setDiscount(String discount) {
        this.mDiscount = discount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setPrice(String price) {
        this.mPrice = price;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the discount bit or a full rebind. For example, a setDiscount call alone since
        // the last pass gives flags 0x1, so this text is written but the price is not, because 0x1
        // & 0x6 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.layoutBasketProductPriceTextviewDiscount, mDiscount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.layoutBasketProductPriceTextviewPrice, mPrice);
        }
    }
}
