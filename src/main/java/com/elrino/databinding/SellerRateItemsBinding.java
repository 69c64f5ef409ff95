/*
 * Binds a seller rating card to a SellerProfileViewModel. The card's visibility follows
 * hasRatingData, and its RecyclerView shows the profile's rating cells as a grid. Two LiveData
 * sources are observed: the profile UI model in slot 0 and the rating list nested inside it in
 * slot 1. Their changes and setViewModel set bits in mDirtyFlags, and executeBindings reapplies
 * only what those bits touch.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import app.di.seller.SellerProfilePresenter;
import app.di.seller.SellerProfileViewModel;

import com.google.android.material.card.MaterialCardView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class SellerRateItemsBinding extends SellerProfileBaseBinding  {

    /**
     * Both are null, so mapBindings looks up no included layouts and no id-only views; it maps
     * only the card and the list.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final MaterialCardView mboundView0;
    private final RecyclerView mboundView1;
    // last list handed to the recycler view adapter, passed back as the old value on the next rebind
    private List<CellDescription> oldRateItems;

    /**
     * Bit meanings: 0x1 means the profile LiveData changed, 0x2 the rating list changed, 0x4 the
     * view model was replaced, and 0x8 a full invalidation. Starting at -1 marks every bit dirty.
     */
    private long mDirtyFlags = -1L;

    public SellerRateItemsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SellerRateItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two updateLiveDataRegistration
        // calls in executeBindings.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first executeBindings passes every mask test and fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which loses nothing because 0x8 alone satisfies
                // both the 0xf and the 0xd masks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.LiveData<SellerProfilePresenter>) object, fieldId);
            case 1 :
                return onChangeRateItems((androidx.lifecycle.MutableLiveData<List<CellDescription>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData<SellerProfilePresenter> ViewModelLiveData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRateItems(androidx.lifecycle.MutableLiveData<List<CellDescription>> RateItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 81 is the only variable id accepted; any other id returns false, telling the caller the
        // variable was not set here.
        if (81 == variableId) {
            setViewModel((SellerProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SellerProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset happen together under the lock, so a change that arrives
            // mid-bind sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        LiveData<List<CellDescription>> rateItems = null;
        SellerProfilePresenter viewModelValue = null;
        boolean viewModelValueGetHasRatingReview = false;
        LiveData<SellerProfilePresenter> viewModelLiveData = null;
        List<CellDescription> rateItemsGetValue = null;
        SellerProfileViewModel viewModel = this.mViewModel;

        // The profile value must be read before its rating list, because slot 1 is registered
        // against the list taken from that value.
        if ((dirtyFlags & 0xfL) != 0) {


                if (viewModel != null) {
                    // read viewModel.sellerProfileUiModel
                    viewModelLiveData = viewModel.getSellerProfileUiModel();
                }
                // Re-registering every pass keeps the observer on the current model's LiveData; a
                // null model passes null and drops the old observer.
                updateLiveDataRegistration(0, viewModelLiveData);


                if (viewModelLiveData != null) {
                    // read viewModel.sellerProfileUiModel.getValue()
                    viewModelValue = viewModelLiveData.getValue();
                }

                if (viewModelValue != null) {
                    // read viewModel.sellerProfileUiModel.getValue().detailRateItems
                    rateItems = viewModelValue.getRatingItems();
                }
                updateLiveDataRegistration(1, rateItems);


                if (rateItems != null) {
                    // read viewModel.sellerProfileUiModel.getValue().detailRateItems.getValue()
                    rateItemsGetValue = rateItems.getValue();
                }

            // 0xd is 0x1|0x4|0x8, every bit except 0x2. For example, if only the rating list
            // changed (0x2), hasRatingData is not read, the card's visibility is left untouched,
            // and only the grid gets the new list.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelValue != null) {
                        // read viewModel.sellerProfileUiModel.getValue().hasRatingData
                        viewModelValueGetHasRatingReview = viewModelValue.hasRatingData();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null model or a null profile value the flag stays false, and false is what
            // setVisible receives.
            ViewBindings.setVisible(this.mboundView0, viewModelValueGetHasRatingReview);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // rateItemsGetValue is null whenever any link in the model chain is null.
            RecyclerViewBindings.setupGridList(this.mboundView1, null, oldRateItems, null, null, false, 0, null, null, rateItemsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            {
                oldRateItems = rateItemsGetValue;
            }
        }
    }
}
