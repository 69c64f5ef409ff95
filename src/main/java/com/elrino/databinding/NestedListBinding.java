/*
 * Feeds the cell list of a PaymentContractDetailViewModel into the NestedRecyclerView that is the
 * layout root. A change of the observed getCellItems LiveData sets bit 0x1, setViewModel sets 0x2
 * and invalidateAll sets 0x4. Every one of them passes the 0x7 mask, so any change re-reads the
 * list and calls RecyclerViewBindings.setupGridList with both the previous and the new list. The
 * previous list is kept in mOldViewModelItemsGetValue between passes.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.RecyclerViewBindings;
import app.payment.contractdetail.PaymentContractDetailViewModel;

import com.v2.ui.recyclerview.CellDescription;
import com.v2.util.view.NestedRecyclerView;

import java.util.List;

public class NestedListBinding extends ViewModelOnlyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final NestedRecyclerView mboundView0;
    // OldValue cache
    private List<CellDescription> mOldViewModelItemsGetValue;

    private long mDirtyFlags = -1;

    public NestedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NestedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateLiveDataRegistration(0, ...) for the cell LiveData.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (com.v2.util.view.NestedRecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered source; any other slot returns false.
                return onChangeViewModelItems((androidx.lifecycle.LiveData<List<CellDescription>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<List<CellDescription>> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((PaymentContractDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentContractDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the view model does not read it; the next executeBindings fetches
            // getCellItems from it and re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentContractDetailViewModel viewModel = mViewModel;
        List<CellDescription> viewModelItemsGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<List<CellDescription>> viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getCellItems();
                }
                // Re-registering on every pass moves the observer to the LiveData of a newly set
                // view model, or removes it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelItems);

            if (viewModelItems != null) {
                // read viewModel.items.getValue()
                viewModelItemsGetValue = viewModelItems.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The old list is passed before the new one so setupGridList receives both. Either may
            // be null; on the first pass the old value is always null.
            RecyclerViewBindings.setupGridList(this.mboundView0, null, mOldViewModelItemsGetValue, null, null, false, 0, null, null, viewModelItemsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Updated only after setupGridList, so that call still sees the previous list and
                // the next pass compares against the list bound now.
                mOldViewModelItemsGetValue = viewModelItemsGetValue;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
}
