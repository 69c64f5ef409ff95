/*
 * Binds a rate filter screen to a RateFilterViewModel through data binding. Slot 0, progress
 * visibility, owns bit 1 and slot 1, products, owns bit 2. setViewModel sets bit 4 and
 * invalidateAll sets bit 8. executeBindings takes and clears these bits, rereads and re-registers
 * the LiveData whose bits are set, then updates the product grid and the loading container's
 * visibility.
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;
import com.v2.ui.recyclerview.CellDescription;
import ratefilter.RateFilterViewModel;

import java.util.List;

public class RateFilterBinding3 extends RateFilterBinding2 {

    /**
     * There are no included layouts, so mapBindings gets null.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    /**
     * Product list last handed to setupGridList, passed as the previous list on the next call.
     */
    private List<CellDescription> oldProducts;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The app bar, toolbar and submit button get indices 3 to 5 of the six-view array and go
        // straight to the superclass constructor.
        viewsWithIds.put(R.id.rate_filter_appbar, 3);
        viewsWithIds.put(R.id.rate_filter_toolbar, 4);
        viewsWithIds.put(R.id.rate_filter_submit, 5);
    }

    public RateFilterBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includes, viewsWithIds));
    }

    /**
     * Slot 0 is the progress visibility LiveData. Only change id 0 counts, and it sets bit 1.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 is the products LiveData; a change sets bit 2.
     */
    private boolean onRateCellsChanged(androidx.lifecycle.MutableLiveData<List<CellDescription>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are set to exactly 8, which both value masks 13 and 14 contain, so the
            // next pass rereads everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onLoadingChanged((androidx.lifecycle.MutableLiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onRateCellsChanged((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 81 is accepted, and its value is cast to RateFilterViewModel.
        if (81 != i) {
            return false;
        }
        setViewModel((RateFilterViewModel) obj);
        return true;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        List products = null;
        int progressVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RateFilterViewModel rateFilterViewModel = this.mViewModel;
        // 15 covers all four bits. 13 = 8 + 4 + 1 selects progress visibility and 14 = 8 + 4 + 2
        // selects products, so a full invalidate or a new view model refreshes both.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData progressVisibilityData = rateFilterViewModel != null ? rateFilterViewModel.getProgressVisibility() : null;
                updateLiveDataRegistration(0, progressVisibilityData);
                // The Integer is passed straight to setVisibility. A missing view model or value
                // unboxes to 0, which is View.VISIBLE, so the loading container is then shown.
                progressVisibility = safeUnbox(progressVisibilityData != null ? (Integer) progressVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData productsData = rateFilterViewModel != null ? rateFilterViewModel.getProducts() : null;
                updateLiveDataRegistration(1, productsData);
                if (productsData != null) {
                    products = (List) productsData.getValue();
                }
            }
        }
        long productsFlag = dirtyFlags & 14;
        if (productsFlag != 0) {
            // Receives the previously bound products together with the new ones; products stays
            // null when nothing is available.
            RecyclerViewBindings.setupGridList(this.rvRateRangeFilter, null, this.oldProducts, null, null, false, 0, null, null, products, null, null, false, 0, null);
        }
        if ((dirtyFlags & 13) != 0) {
            this.searchFilterLoadingContainer.setVisibility(progressVisibility);
        }
        if (productsFlag != 0) {
            // Updated only after setupGridList, so that call still saw the earlier list.
            this.oldProducts = products;
        }
    }

    @Override
    public void setViewModel(RateFilterViewModel rateFilterViewModel) {
        this.mViewModel = rateFilterViewModel;
        synchronized (this) {
            // Bit 4 is in both value masks, so every LiveData is reread from the new view model
            // and re-registered on it.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    private RateFilterBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 2 is the number of LiveData observer slots. The array hands the app bar (3), submit
        // button (5), toolbar (4), product list (1) and loading container (2) to the superclass.
        super(dataBindingComponent, view, 2, (AppBarLayout) objArr[3], (GGButton) objArr[5], (Toolbar) objArr[4], (RecyclerView) objArr[1], (FrameLayout) objArr[2]);
        // This value is overwritten by invalidateAll below, which leaves exactly 8.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.rvRateRangeFilter.setTag(null);
        this.searchFilterLoadingContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
