/*
 * Shows the installment view model's cell list in a RecyclerView and keeps it in step with the
 * model's cells LiveData. The LiveData sits in local observable slot 0, and each emission comes
 * back through onFieldChange, which sets 0x4 and schedules a rebind. executeBindings reregisters
 * the slot and passes the new list, along with the one shown last, to the shared grid setup.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

import app.wallet.InstallmentViewModel;

/**
 * Binding of the payment screen's installment part (layout_installment): the view model's installment cells
 * in a list. Dirty bits: 0x1 view model, 0x2 full rebind, 0x4 cells changed (observable slot 0).
 */
public class LayoutInstallmentBinding extends PlainViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds the list view by its binding tag and puts it in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final RecyclerView installmentList;
    /**
     * The list passed on the previous bind, handed back as the old list on the next one; null
     * before the first.
     */
    private List<CellDescription> mOldCells;
    private long mDirtyFlags = -1L;

    public LayoutInstallmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutInstallmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the cells LiveData.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.installmentList = (RecyclerView) bindings[1];
        this.installmentList.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the binding schedule a rebind for the cells change.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (81 == variableId) {
            setViewModel((InstallmentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(InstallmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<CellDescription> cells = null;
        // Any of the three bits rebinds everything; for example, an emission sets only 0x4, yet
        // both the registration and the list are refreshed.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<List<CellDescription>> cellsLiveData = mViewModel != null ? mViewModel.getCells() : null;
            // Moves slot 0 to the current model's LiveData, or clears it when there is no model,
            // so a replaced model's emissions stop reaching this binding.
            updateLiveDataRegistration(0, cellsLiveData);
            // A LiveData with no value yet yields null, which is passed on as the new list.
            cells = cellsLiveData != null ? cellsLiveData.getValue() : null;
            RecyclerViewBindings.setupGridList(installmentList, null, mOldCells, null, null, false, 0, null, null, cells, null, null, false, 0, null);
            mOldCells = cells;
        }
    }
}
