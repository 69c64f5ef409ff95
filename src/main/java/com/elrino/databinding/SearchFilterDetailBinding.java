/*
 * Binds a search filter detail layout to a SearchCategoryViewModel and feeds its category cell
 * list into the rvDetailFilters recycler. setViewModel and the single LiveData observer only set
 * bits in mDirtyFlags, and setViewModel also requests a rebind. executeBindings then re-reads and
 * re-registers the category LiveData and passes the previous and current lists to setupGridList.
 * The app bar, toolbar, submit button and loading container are only resolved by id and handed to
 * the parent; nothing here binds values to them.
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
import app.navigation.SearchCategoryViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class SearchFilterDetailBinding extends SearchCategoryFilterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * List from the last bind; it goes to setupGridList as the old value and is replaced after
     * each call.
     */
    private List<CellDescription> mOldViewModelCategoryCellDescriptionsGetValue;
    private final ConstraintLayout mboundView0;

    public SearchFilterDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the root, 1 the recycler, and 2 to 5 the views mapped by id in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchFilterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable local field: the category LiveData that executeBindings registers at slot
        // 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (AppBarLayout) bindings[2], (GGButton) bindings[4], (Toolbar) bindings[3], (FrameLayout) bindings[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDetailFilters.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes the mask 7 check, so the first bind and every forced bind re-read the
            // categories and resubmit the list.
            this.mDirtyFlags = 4;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the category LiveData, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelCategories((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelCategories(LiveData<List<CellDescription>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (81 == variableId) {
            setViewModel((SearchCategoryViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(SearchCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is inside mask 7, so swapping the model re-reads its category items.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        List<CellDescription> viewModelCategoryCellDescriptionsGetValue = null;
        LiveData<List<CellDescription>> viewModelCategoryCellDescriptions;
        // Taken and cleared in one locked step, so bits set while the bind runs survive for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchCategoryViewModel viewModel = this.mViewModel;
        // Dirty bits: 1 categories, 2 view model, 4 invalidate all
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelCategoryCellDescriptions = viewModel.getCategoryItems();
            } else {
                viewModelCategoryCellDescriptions = null;
            }
            // Re-registers slot 0 on the current LiveData each pass; with a null model it is
            // unregistered and the list passed on stays null.
            updateLiveDataRegistration(0, viewModelCategoryCellDescriptions);
            if (viewModelCategoryCellDescriptions != null) {
                viewModelCategoryCellDescriptionsGetValue = viewModelCategoryCellDescriptions.getValue();
            }
        }
        // All three blocks test the same mask, so the list is re-read, resubmitted and recorded
        // together. Example: dirtyFlags = 1 after an emission gives 7 & 1 = 1, so the new value
        // goes to setupGridList with the previous list as the old one.
        if ((dirtyFlags & 7) != 0) {
            RecyclerViewBindings.setupGridList(this.rvDetailFilters, null, this.mOldViewModelCategoryCellDescriptionsGetValue, null, null, false, 0, null, null, viewModelCategoryCellDescriptionsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 7) != 0) {
            this.mOldViewModelCategoryCellDescriptionsGetValue = viewModelCategoryCellDescriptionsGetValue;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor casts: 2 app bar, 3 toolbar, 4 submit button, 5
        // loading container.
        sViewsWithIds.put(R.id.search_filter_detail_appbar, 2);
        sViewsWithIds.put(R.id.search_filter_detail_toolbar, 3);
        sViewsWithIds.put(R.id.search_filter_detail_submit, 4);
        sViewsWithIds.put(R.id.search_filter_loading_container, 5);
    }
}
