/*
 * Binds a LoyaltyDailyDealData to a ConstraintLayout with a title text and an included product
 * cell binding. Non-null data shows the layout, sets the title and hands the data's
 * ProductCellModel to the included binding. Null data hides the layout and clears both. Dirty bits
 * are 1 for a change reported by the included binding, 2 for new data and 4 for a full rebind.
 * Invalidation, pending checks, the lifecycle owner and each executeBindings pass are forwarded to
 * the included binding, keeping the two in step.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.views.ViewBindings;
import app.product.cell.ProductCellModel;
import app.loyalty.view.LoyaltyDailyDealData;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class ProductLoyaltyBinding extends LoyaltyDealBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at index 0 includes cell_product_loyalty, whose binding sits at index 2, so
        // mapBindings is told 3 entries: layout, title and included binding.
        sIncludes.setIncludes(0, new String[]{"cell_product_loyalty"}, new int[]{2}, new int[]{R.layout.cell_product_loyalty});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout productLoyaltyLayout;
    private final GGTextView titleText;

    public ProductLoyaltyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange slot 0 with the included binding. Bit 1 only schedules a
     * rebind, since executeBindings flushes the child on every pass regardless of flags.
     */
    private boolean onProductLoyaltyChanged(ProductCellBinding CellProductLoyaltyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so this binding reports
        // true until the child is flushed even when its own flags are clear.
        if (this.product.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The child is invalidated as well, so the first full pass also rebuilds everything inside
        // the included cell.
        this.product.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onProductLoyaltyChanged((ProductCellBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.product.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (25 != variableId) {
            return false;
        }
        setData((LoyaltyDailyDealData) variable);
        return true;
    }

    @Override
    public void setData(LoyaltyDailyDealData mData) {
        this.mData = mData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean hasData = false;
        long flags;
        LoyaltyDailyDealData mData;
        ProductCellModel mDataProductCellModel;
        String title = null;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 4 is part of the mask, so the constructor's full rebind writes the views before any
        // data is set. With null data, that pass hides the layout, clears the title and passes a
        // null model.
        boolean dataDirty = (6 & flags) != 0;
        mData = this.mData;
        if (dataDirty) {
            if (mData != null) {
                title = mData.getTitle();
                mDataProductCellModel = mData.getProductCellModel();
            } else {
                mDataProductCellModel = null;
            }
            if (mData != null) {
                hasData = true;
            }
        } else {
            mDataProductCellModel = null;
        }
        if (dataDirty) {
            ViewBindings.setVisible(this.productLoyaltyLayout, hasData);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.product.setCellModel(mDataProductCellModel);
        }
        // Runs unconditionally, so the child applies the model set above and any of its own
        // pending changes within the same pass.
        ViewDataBinding.executeBindingsOn(this.product);
    }

    private ProductLoyaltyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the included binding, which is taken from
        // bindings[2] and handed to the parent constructor.
        super(bindingComponent, root, 1, (ProductCellBinding) bindings[2]);
        this.productLoyaltyLayout = (ConstraintLayout) bindings[0];
        this.productLoyaltyLayout.setTag(null);
        this.titleText = (GGTextView) bindings[1];
        this.titleText.setTag(null);
        // Links the included binding to this one, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.product);
        setRootTag(root);
        invalidateAll();
    }
}
