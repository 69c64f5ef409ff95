/*
 * Binds a multi-root layout (two plain views around a LinearLayout) to a SellerSummaryViewModel
 * and fills the LinearLayout from the view model's summaries LiveData of CellDescription items.
 * setViewModel and the LiveData observer each set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits, re-registers the observer in slot 0 and passes
 * the current list to populateViews. Every flag (list 0x1, view model 0x2, full 0x4) falls under
 * the single 0x7 mask, so any change repopulates the whole container.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.LinearLayoutBindingsKt;
import com.v2.ui.recyclerview.CellDescription;
import seller.summary.SellerSummaryViewModel;

import java.util.List;

public class CustomviewProductSummaryBinding extends ProductSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final View firstView;
    private final LinearLayout listContainer;
    private final View secondView;

    public CustomviewProductSummaryBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Three slots, one per root view, with no id map or included layouts.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private CustomviewProductSummaryBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the base-class root; the 1 is the single observed LiveData slot used
        // by onChangeViewModelList.
        super(bindingComponent, roots[0], 1
        );
        this.firstView = (View) bindings[0];
        this.firstView.setTag(null);
        this.listContainer = (LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        this.secondView = (View) bindings[2];
        this.secondView.setTag(null);
        // Tags every root, not only the first, so each one leads back to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full rebind; any of the three bits makes executeBindings
            // repopulate.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this one variable id is handled; other ids return false so the caller knows the
        // value was not taken.
        if (81 == variableId) {
            setViewModel((SellerSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SellerSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass fetch summaries from the new view model and move the
            // slot-0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the summaries LiveData registered in executeBindings; other slots are
                // ignored.
                return onChangeViewModelList((MutableLiveData<List<CellDescription>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelList(MutableLiveData<List<CellDescription>> ViewModelList, int fieldId) {
        // Only a value change (fieldId 0) marks the list dirty, and returning true asks the base
        // class for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        List<CellDescription> viewModelListGetValue = null;
        LiveData<List<CellDescription>> viewModelList = null;
        SellerSummaryViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model the list stays null, the slot-0 observer is released and
            // populateViews receives null.
            if (viewModel != null) {
                // read viewModel.getList()
                viewModelList = viewModel.getSummaries();
            }
            updateLiveDataRegistration(0, viewModelList);


            if (viewModelList != null) {
                // read viewModel.getList().getValue()
                viewModelListGetValue = viewModelList.getValue();
            }
        }
        // Example: the summaries LiveData posts a new list, onChangeViewModelList sets 0x1, 0x1 &
        // 0x7 is nonzero, and the container is rebuilt from getValue().
        if ((dirtyFlags & 0x7L) != 0) {
            LinearLayoutBindingsKt.populateViews(this.listContainer, viewModelListGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getList()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
