/*
 * Keeps the rvCampaigns RecyclerView in step with the cell list that CampaignListViewModel exposes
 * through LiveData. Changes are recorded as bits in mDirtyFlags: a list change arrives through
 * onFieldChange, a view model swap through setViewModel, and a full refresh through invalidateAll,
 * and the last two also request a rebind. executeBindings then takes and clears the bits under the
 * lock, re-registers the LiveData in slot 0, reads its current value and hands the old and new
 * lists to RecyclerViewBindings.setupGridList.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.RecyclerViewBindings;
import app.injection.factories.CampaignListViewModel;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class CampaignListBinding extends CampaignViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // old state
    private List<CellDescription> mOldViewModelItemsGetValue;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public CampaignListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings collects one view, the RecyclerView, into the array that the private
        // constructor unpacks; with sIncludes and sViewsWithIds both null, no included layout or
        // id-only view is mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }
    private CampaignListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData slots, and slot 0, the cell list, is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );

        this.rvCampaigns.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call, which runs after field
     * initialisation, replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask in executeBindings, so the next pass reads and applies
            // the cell list even when nothing else changed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.lifecycle.LiveData<List<CellDescription>>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.LiveData<List<CellDescription>> ViewModelItems, int fieldId) {
        // Only fieldId 0 counts as a change of the list; any other id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 81 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (81 == variableId) {
            setViewModel((CampaignListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CampaignListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while binding
        // is running sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.v2.ui.recyclerview.CellDescription> viewModelItemsGetValue = null;
        androidx.lifecycle.LiveData<List<CellDescription>> ViewModelItems = null;
        CampaignListViewModel viewModel = mViewModel;

        // 0x7 covers a list change (0x1), a view model swap (0x2) and invalidation (0x4); for
        // example, flags 0x2 after setViewModel give 0x2 & 0x7 = 0x2, so the list is read again
        // from the new model.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCells()
                    ViewModelItems = viewModel.getCells();
                }
                // Runs even when viewModel is null, so slot 0 follows whichever LiveData the
                // current model returns, null included.
                updateLiveDataRegistration(0, ViewModelItems);


                if (ViewModelItems != null) {
                    // read viewModel.getCells().getValue()
                    viewModelItemsGetValue = ViewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The old and new lists go in together, and the new list is then stored so the next
            // call receives it as the previous one; a null model or a null LiveData value passes
            // null as the new list.
            RecyclerViewBindings.setupGridList(this.rvCampaigns, null, this.mOldViewModelItemsGetValue, null, null, false, 0, null, null, viewModelItemsGetValue, null, null, false, 0, null);
            this.mOldViewModelItemsGetValue = viewModelItemsGetValue;
        }
    }
}
