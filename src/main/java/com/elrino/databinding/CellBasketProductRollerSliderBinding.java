/*
 * Writes a BasketProductRollerSliderCellModel into a title text and a horizontal RecyclerView.
 * After setCellModel or invalidateAll marks the binding dirty, executeBindings reads the title,
 * item list and auto-scroll rule from the model. It passes them to
 * RecyclerViewBindings.setupGridList along with the list and rule used on the previous pass. Those
 * previous values are kept only in this binding and are replaced after each call.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.roller.BasketProductRollerSliderCellModel;
import app.binding.views.RecyclerViewBindings;
import app.binding.views.ScrollTargetRule;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;
import java.util.List;

/**
 * Binds a BasketProductRollerSliderCellModel into the basket's product slider
 * (cell_basket_product_roller_slider): the title and the product cells in a horizontal list that
 * scrolls by the model's rule.
 */
public class CellBasketProductRollerSliderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GGTextView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    @Nullable
    private BasketProductRollerSliderCellModel mCellModel;
    /**
     * The rule and list given to setupGridList on the last pass, null before the first one, passed
     * back as the old arguments next time.
     */
    private ScrollTargetRule mOldAutoScrollRule;
    private List<CellDescription> mOldItems;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CellBasketProductRollerSliderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CellBasketProductRollerSliderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, so a change inside the same model's items shows only after setCellModel
        // or invalidateAll.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the id that the cell type gives as its view type.
        if (17 == variableId) {
            setCellModel((BasketProductRollerSliderCellModel) variable);
            return true;
        }
        return false;
    }

    public void setCellModel(@Nullable BasketProductRollerSliderCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketProductRollerSliderCellModel cellModel = mCellModel;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cellModel != null ? cellModel.getTitle() : null);
            List<CellDescription> items = cellModel != null ? cellModel.getItems() : null;
            // A null model gives a null item list and a null rule, and both are still passed on
            // below.
            ScrollTargetRule autoScrollRule = cellModel != null ? cellModel.getAutoScrollRule() : null;
            // RecyclerView.HORIZONTAL is passed once among the old values and once among the new
            // ones, so only the items and the scroll rule can differ between passes.
            RecyclerViewBindings.setupGridList(this.mboundView2, mOldAutoScrollRule, mOldItems, null, RecyclerView.HORIZONTAL, false, 0, null, autoScrollRule, items, null, RecyclerView.HORIZONTAL, false, 0, null);
            // Stored after the call, so the next pass sees these as its old values; storing them
            // first would make the old and new values the same.
            this.mOldAutoScrollRule = autoScrollRule;
            this.mOldItems = items;
        }
    }
}
