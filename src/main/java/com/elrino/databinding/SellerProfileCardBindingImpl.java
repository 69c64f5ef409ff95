/*
 * Shows or hides the root seller profile card based on a SellerProfileViewModel. setViewModel
 * marks bit 2, the view model's profile LiveData is observed in slot 0 whose changes mark bit 1,
 * and invalidateAll marks bit 4. executeBindings re-registers that LiveData, reads its current
 * presenter and passes the result of hasNoRatingData to the card's visibility. The LinearLayout
 * found by ID is handed to the base class but not bound here.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import app.di.seller.SellerProfilePresenter;
import app.di.seller.SellerProfileViewModel;

import com.elrino.R;
import com.google.android.material.card.MaterialCardView;

public class SellerProfileCardBindingImpl extends SellerProfileNoDsrBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root card at index 0, the only view this binding changes.
     */
    private final MaterialCardView mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The LinearLayout is located only by ID, so it gets index 1 after the root's tag index 0.
        sViewsWithIds.put(R.id.sellerProfileNoDsr, 1);
    }

    public SellerProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SellerProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the profile LiveData.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1]);
        mDirtyFlags = -1L;
        mboundView0 = (MaterialCardView) bindings[0];
        mboundView0.setTag((Object) null);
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
            // Bit 4 falls inside the single mask 7, so a full invalidation re-runs the whole
            // binding.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelDataChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change (fieldId 0) of the observed LiveData marks bit 1 and asks for a
     * rebind; other ids are ignored.
     */
    private boolean onViewModelDataChanged(androidx.lifecycle.LiveData<SellerProfilePresenter> viewModelData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted; any other id returns false.
        if (81 == variableId) {
            setViewModel((SellerProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SellerProfileViewModel viewModel) {
        // Stored before the flag is set, so the next pass reads the new view model and moves the
        // slot-0 observer onto its LiveData.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SellerProfilePresenter viewModelUiModelPresenterHasNoRatingData = null;
        SellerProfileViewModel viewModel = this.mViewModel;
        boolean viewModelIsHiddenVal = false;

        // Bits 1, 2 and 4 all lead here, so a data change, a new view model and a full
        // invalidation take the same path.
        if ((dirtyFlags & 7) != 0) {

            LiveData<?> viewModelUiModelPresenter = null;
            if (viewModel != null) {
                // read viewModel.uiModel
                viewModelUiModelPresenter = viewModel.getSellerProfileUiModel();
            }
            // Registering null, as when the view model is null, removes the earlier observer so
            // the old model's LiveData no longer triggers rebinds.
            this.updateLiveDataRegistration(0, viewModelUiModelPresenter);

            // The value is cast, so the LiveData must hold a SellerProfilePresenter or null; any
            // other type throws ClassCastException here.
            if (viewModelUiModelPresenter != null) {
                // read viewModel.uiModel.getValue()
                viewModelUiModelPresenterHasNoRatingData = (SellerProfilePresenter) viewModelUiModelPresenter.getValue();
            }

            // A null view model, LiveData or value leaves the flag false.
            if ((viewModelUiModelPresenterHasNoRatingData != null)) {
                // hasNoRatingData drives the card's visibility
                viewModelIsHiddenVal = viewModelUiModelPresenterHasNoRatingData.hasNoRatingData();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // Example: a presenter whose hasNoRatingData returns true passes true to setVisible;
            // no presenter at all passes false.
            ViewBindings.setVisible(this.mboundView0, viewModelIsHiddenVal);
        }
    }
}
