/*
 * Binds the price-range filter screen to a PriceFilterViewModel: a RecyclerView grid fed from the
 * view model's search-result LiveData, and a loading container whose visibility comes from its
 * progress LiveData. setViewModel raises bit 4 and requests a rebind. executeBindings then
 * registers observers on both LiveData objects under local ids 0 and 1, so later value changes
 * come back through onFieldChange as bits 1 and 2. Bit 8 is the invalidate-all flag, and each view
 * update runs only when one of its bits is dirty.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;
import com.v2.ui.recyclerview.CellDescription;
import search.filter.PriceFilterViewModel;

import java.util.List;

public class PriceFilterBinding extends PriceRangeFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price_filter_appbar, 3);
        sViewsWithIds.put(R.id.price_filter_toolbar, 4);
        sViewsWithIds.put(R.id.price_filter_submit, 5);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    /**
     * Last list handed to the grid, kept between passes so the next setupGridList call receives it
     * as the previous list.
     */
    private List<CellDescription> oldSearchResults;

    public PriceFilterBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PriceFilterBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observable slots this binding uses, matching local ids 0 and 1 in
        // onFieldChange.
        super(dataBindingComponent, view, 2, (AppBarLayout) objArr[3], (GGButton) objArr[5], (Toolbar) objArr[4], (RecyclerView) objArr[1], (FrameLayout) objArr[2]);

        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.rvPriceRangeFilter.setTag(null);
        this.searchFilterLoadingContainer.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local id 0 is the search-result list and 1 the loading visibility, the same ids given to
        // updateLiveDataRegistration in executeBindings.
        switch (i) {
            case 0:
                return onChangeViewModelPriceCellModels((MutableLiveData) obj, i2);
            case 1:
                return onChangeViewModelLoadingVisibility((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        if (81 == i) {
            setViewModel((PriceFilterViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    private boolean onChangeViewModelPriceCellModels(MutableLiveData<List<CellDescription>> cellModels, int i) {
        // Only a change reported with id 0 marks the list bit; any other id leaves the flags alone
        // and returns false.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingVisibility(MutableLiveData<Integer> loadingVisibility, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PriceFilterViewModel priceFilterViewModel = this.mViewModel;
        int i = 0;
        List<CellDescription> list;
        // Mask 15 is all four bits. 13 is list, view model and invalidate-all (1, 4, 8), and 14 is
        // loading, view model and invalidate-all (2, 4, 8). A new view model therefore refreshes
        // both, while a list change alone skips the visibility lookup.
        if ((j & 15) != 0) {
            if ((j & 13) != 0) {
                LiveData<List<CellDescription>> cellModels = priceFilterViewModel != null ? priceFilterViewModel.getSearchResults() : null;
                updateLiveDataRegistration(0, cellModels);
                list = cellModels != null ? cellModels.getValue() : null;
            } else {
                list = null;
            }
            if ((j & 14) != 0) {
                LiveData<Integer> loadingVisibility = priceFilterViewModel != null ? priceFilterViewModel.getProgressVisibility() : null;
                updateLiveDataRegistration(1, loadingVisibility);
                // safeUnbox turns a missing or null value into 0, which is View.VISIBLE, so the
                // loading container shows until the view model posts a value.
                i = ViewDataBinding.safeUnbox(loadingVisibility != null ? loadingVisibility.getValue() : null);
            }
        } else {
            list = null;
        }
        long j2 = j & 13;
        if (j2 != 0) {
            // The previous list goes in beside the new one before oldSearchResults is overwritten
            // below; swapping those two steps would pass the same list in both places.
            RecyclerViewBindings.setupGridList(this.rvPriceRangeFilter, null, this.oldSearchResults, null, null, false, 0, null, null, list, null, null, false, 0, null);
        }
        if ((j & 14) != 0) {
            this.searchFilterLoadingContainer.setVisibility(i);
        }
        // Recorded only on passes where the list was recomputed, so a visibility-only pass keeps
        // the last list the grid actually received.
        if (j2 != 0) {
            this.oldSearchResults = list;
        }
    }

    @Override
    public void setViewModel(PriceFilterViewModel priceFilterViewModel) {
        this.mViewModel = priceFilterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}
