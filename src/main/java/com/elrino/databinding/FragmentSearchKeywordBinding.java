/*
 * Binds a search keyword screen to a SearchKeywordViewModel by observing a results list and a
 * loading flag. The change handlers set bit 1 (results, id 0) or bit 2 (loading, id 1);
 * setViewModel adds 4 and invalidateAll sets 8. executeBindings clears the mask and re-reads only
 * the sources whose bits apply. While loading, the progress bar shows and the list hides. New
 * results go to the grid setup together with the list bound on the previous pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.elrino.view.appbar.SearchAppBarLayout;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.v2.ui.recyclerview.CellDescription;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import search.keyword2.SearchKeywordViewModel;

import java.util.List;

public class FragmentSearchKeywordBinding extends SearchKeywordBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * List bound on the previous pass; it goes to the grid setup beside the new list and is then
     * replaced.
     */
    private List<CellDescription> oldSearchResults;
    private long mDirtyFlags;
    private final ProgressBar progressBar;

    static {
        sViewsWithIds.put(R.id.search_keyword_search_appbar, 3);
        sViewsWithIds.put(R.id.search_keyword_fragment_circularFrame, 4);
    }

    public FragmentSearchKeywordBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSearchKeywordBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 is the number of LiveData registrations, ids 0 and 1.
        super(bindingComponent, view, 2, (CoordinatorLayout) objArr[0], (CircularRevealFrameLayout) objArr[4], (RecyclerView) objArr[2], (SearchAppBarLayout) objArr[3]);
        // All bits stay set until invalidateAll below narrows the mask to 8.
        this.mDirtyFlags = -1;
        this.feedFragmentCoordinatorLayout.setTag(null);
        this.progressBar = (ProgressBar) objArr[1];
        this.progressBar.setTag(null);
        this.searchKeywordRecyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles registration id 1 (getLoading) and sets bit 2.
     */
    private boolean onLoadingChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles registration id 0 (getSearchResults) and sets bit 1.
     */
    private boolean onSearchItemsChanged(LiveData<List<CellDescription>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchKeywordViewModel searchKeywordViewModel = this.mViewModel;
        boolean isLoading = false;
        List<CellDescription> list;
        boolean showList;
        // 15 = 8 + 4 + 2 + 1; when no bit is set, nothing is read.
        if ((j & 15) != 0) {
            // 13 = 8 + 4 + 1: results are re-read on a full invalidate, a new view model or a
            // results change.
            if ((j & 13) != 0) {
                LiveData<List<CellDescription>> searchResults = searchKeywordViewModel != null ? searchKeywordViewModel.getSearchResults() : null;
                updateLiveDataRegistration(0, searchResults);
                list = searchResults != null ? searchResults.getValue() : null;
            } else {
                list = null;
            }
            // 14 = 8 + 4 + 2; a null loading value unboxes to false, so the list shows and the
            // progress bar hides.
            if ((j & 14) != 0) {
                LiveData<Boolean> loading = searchKeywordViewModel != null ? searchKeywordViewModel.getLoading() : null;
                updateLiveDataRegistration(1, loading);
                isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                showList = ViewDataBinding.safeUnbox(!isLoading);
            } else {
                showList = false;
            }
        } else {
            list = null;
            showList = false;
        }
        // Both views are toggled from the same flag, so exactly one of the progress bar and the
        // list is made visible.
        if ((j & 14) != 0) {
            ViewBindings.setVisible(this.progressBar, isLoading);
            ViewBindings.setVisible(this.searchKeywordRecyclerView, showList);
        }
        long searchResultsChanged = j & 13;
        if (searchResultsChanged != 0) {
            // The grid setup gets the previous list as well as the new one; every other option is
            // left null, false or 0.
            RecyclerViewBindings.setupGridList(this.searchKeywordRecyclerView, null, this.oldSearchResults, null, null, false, 0, null, null, list, null, null, false, 0, null);
        }
        if (searchResultsChanged != 0) {
            // The list is saved after the call, so the next pass hands this one over as the
            // previous list.
            this.oldSearchResults = list;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's mask matters.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onSearchItemsChanged((LiveData) obj, i2);
            case 1:
                return onLoadingChanged((LiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every guard, so the next pass rebinds both views.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 81 is accepted and routed to setViewModel; any other id returns false.
        if (81 != i) {
            return false;
        }
        setViewModel((SearchKeywordViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(SearchKeywordViewModel searchKeywordViewModel) {
        this.mViewModel = searchKeywordViewModel;
        synchronized (this) {
            // Bit 4 makes both LiveData blocks re-read from the new view model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}
