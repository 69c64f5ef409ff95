/*
 * Fills the empty basket cell from a BasketEmptyStateCellModel: a title and a description, each
 * with its own text appearance. The model arrives through setVariable or setCellModel, which mark
 * dirty bit 0x1 and request a rebind. executeBindings then snapshots and clears the flags under
 * the lock and writes both text views. Nothing inside the model is observed, so a changed title
 * shows only after the model is set again or invalidateAll runs.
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

import app.basket.cell.BasketEmptyStateCellModel;
import app.binding.views.TextViewBindingsKt;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binds a BasketEmptyStateCellModel into the empty basket cell (cell_basket_empty_state): its title
 * and description with their text appearances.
 */
public class CellItemBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GGTextView mboundView1;
    @NonNull
    private final GGTextView mboundView2;
    @Nullable
    private BasketEmptyStateCellModel mCellModel;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CellItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of tagged views that mapBindings collects: the root, then the two texts
        // at slots 1 and 2, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CellItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starting from flag 0x2 makes the first pass write both texts even with no model, passing
        // null text and appearance 0 until a model arrives.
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
            setCellModel((BasketEmptyStateCellModel) variable);
            return true;
        }
        // Any other id is refused with false, telling the caller this layout has no such variable.
        return false;
    }

    public void setCellModel(@Nullable BasketEmptyStateCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered with the superclass, so there are no field changes for
        // this to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketEmptyStateCellModel cellModel = mCellModel;
        // Either bit rebinds the whole cell. For example, flags 0x1 & 0x3 = 0x1, which is nonzero,
        // so all four setters run.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cellModel != null ? cellModel.getTitle() : null);
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView1, cellModel != null ? cellModel.getTitleTextAppearance() : 0);
            TextViewBindingAdapter.setText(this.mboundView2, cellModel != null ? cellModel.getDesc() : null);
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView2, cellModel != null ? cellModel.getDescTextAppearance() : 0);
        }
    }
}
