/*
 * Drives a filter detail screen from a ValviLorViewModel: the search field hint, the toolbar
 * title, a RecyclerView of filtered cells and the visibility of a loading container. Two LiveData
 * sources are observed, slot 0 for the filtered cells and slot 1 for the progress visibility;
 * their change handlers and setViewModel only set dirty bits and request a rebind. executeBindings
 * takes a snapshot of the bits and, mask by mask, re-reads and re-registers only the sources that
 * changed before writing to the views. The last list passed on is kept, so the grid setup receives
 * both old and new lists.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.RecyclerViewBindings;
import app.valvilor.ValviLorViewModel;
import com.elrino.R;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

/**
 * Binds the ValviLorViewModel hint, title, filtered cells and loading visibility. Dirty bits
 * are 0x1 for the filtered list LiveData, 0x2 for the progress visibility LiveData, 0x4 for a
 * replaced view model and 0x8 for a full invalidation.
 */
public class FacetFilterDetailBinding extends FacetFilterBinding {

    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no bound expressions; they sit at array indexes 5 to 7, so
     * mapBindings still finds them and hands them to the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.facet_filter_detail_appbar, 5);
        sViewsWithIds.put(R.id.cv_search_container, 6);
        sViewsWithIds.put(R.id.facet_filter_detail_submit, 7);
    }
    
    
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;
    
    private List<CellDescription> mOldViewModelFilteredFacetCellModelListGetValue;

    public FacetFilterDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 the toolbar, 2 the search field, 3 the list, 4 the loading
        // container and 5 to 7 the id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FacetFilterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed local fields 0 and 1 for the two LiveData sources.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.obvevex.customcomponents.GGEditText) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.obvevex.customcomponents.GGButton) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.etSearchKeyword.setTag(null);
        this.facetFilterDetailToolbar.setTag(null);
        this.facetFilterLoadingContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDetailFilters.setTag(null);
        setRootTag(root);
        // Invalidate all
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In both handlers only fieldId 0 marks a source dirty; any other field id returns false
        // and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onFilteredCellsChanged((androidx.lifecycle.MutableLiveData<List<CellDescription>>) object, fieldId);
            case 1 :
                return onLoadingVisibilityChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onFilteredCellsChanged(androidx.lifecycle.MutableLiveData<List<CellDescription>> ViewModelFilteredFacetCellModelList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModelLoadingVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 81 is the only one accepted; other ids return false.
        if (81 == variableId) {
            setViewModel((ValviLorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ValviLorViewModel ViewModel) {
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
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelHint = null;
        java.lang.String ViewModelTitle = null;
        LiveData<List<CellDescription>> ViewModelFilteredFacetCellModelList = null;
        LiveData<Integer> ViewModelLoadingVisibility = null;
        ValviLorViewModel ViewModel = mViewModel;
        int ViewModelLoadingVisibilityViewVISIBLEViewGONE = 0;
        java.util.List<com.v2.ui.recyclerview.CellDescription> ViewModelFilteredFacetCellModelListGetValue = null;
        java.lang.Integer ViewModelLoadingVisibilityGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc covers only the view-model and invalidate bits. Hint and title are plain
            // getter reads with no observer, so a LiveData emission alone never refreshes them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.hint
                        ViewModelHint = ViewModel.getHint();
                    }
                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.getTitle();
                    }
            }
            // Mask 0xd is 0x1 or 0x4 or 0x8: a list emission, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.filteredFacetCellModelList
                        ViewModelFilteredFacetCellModelList = ViewModel.getFilteredCellModels();
                    }
                    // Registering the current LiveData moves the slot 0 observer to the new view
                    // model's source. With a null view model it registers null, so the slot
                    // observes nothing.
                    updateLiveDataRegistration(0, ViewModelFilteredFacetCellModelList);


                    if (ViewModelFilteredFacetCellModelList != null) {
                        // read ViewModel.filteredFacetCellModelList.getValue()
                        ViewModelFilteredFacetCellModelListGetValue = ViewModelFilteredFacetCellModelList.getValue();
                    }
            }
            // Mask 0xe mirrors 0xd, using bit 0x2 for the progress visibility source.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.progressVisibility
                        ViewModelLoadingVisibility = ViewModel.getProgressVisibility();
                    }
                    updateLiveDataRegistration(1, ViewModelLoadingVisibility);


                    // The safeUnbox below turns a null value into 0, which equals View.VISIBLE, so
                    // a missing view model or an empty LiveData shows the loading container. A
                    // value of View.GONE, 8, passes straight through.
                    if (ViewModelLoadingVisibility != null) {
                        // read ViewModel.progressVisibility.getValue()
                        ViewModelLoadingVisibilityGetValue = ViewModelLoadingVisibility.getValue();
                    }


                    // read safeUnbox(ViewModel.progressVisibility.getValue())
                    ViewModelLoadingVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(ViewModelLoadingVisibilityGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.etSearchKeyword.setHint(ViewModelHint);
            this.facetFilterDetailToolbar.setTitle(ViewModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Written only under mask 0xe, so a list-only emission (flags 0x1) leaves the
            // container's visibility untouched.
            this.facetFilterLoadingContainer.setVisibility(ViewModelLoadingVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Receives the previous list as its old value and the fresh one as its new value;
                // either may be null.
                RecyclerViewBindings.setupGridList(this.rvDetailFilters, null, mOldViewModelFilteredFacetCellModelListGetValue, null, null, false, 0, null, null, ViewModelFilteredFacetCellModelListGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Updated under the same mask as the setup call and after it, so the next call sees
            // this list as its old value.
            mOldViewModelFilteredFacetCellModelListGetValue = ViewModelFilteredFacetCellModelListGetValue;
        }
    }
}
