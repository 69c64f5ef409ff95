/*
 * Holds a ShimmerFrameLayout root with one plain child view. It accepts a ContractShimmerCellModel
 * through setVariable or setCellModel, with the same dirty-flag and rebind steps as the other cell
 * bindings. However, executeBindings reads no property of the model. A pass only consumes the
 * flags, so setting a model changes no view.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.contract2.ContractShimmerCellModel;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the placeholder that stands in for a sale contract until it has loaded
 * (cell_payment_contract_shimmer); the ContractShimmerCellModel shows nothing of its own.
 */
public class CellPaymentContractShimmerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ShimmerFrameLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @Nullable
    private ContractShimmerCellModel mCellModel;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CellPaymentContractShimmerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the count of tagged views: the shimmer root at slot 0 and the plain view at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellPaymentContractShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ShimmerFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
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
            // True from construction until the first executeBindings, because invalidateAll leaves
            // 0x2 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the id that the cell type gives as its view type.
        if (17 == variableId) {
            // A variable of another type given under id 17 fails this cast with
            // ClassCastException.
            setCellModel((ContractShimmerCellModel) variable);
            return true;
        }
        return false;
    }

    public void setCellModel(@Nullable ContractShimmerCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were declared in the constructor, so there are no field changes
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing together under the lock keeps a concurrent setCellModel from
            // losing its dirty bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractShimmerCellModel cellModel = mCellModel;
        // The flags are tested but no view is written, so hasPendingBindings turns false after
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {
        }
    }
}
