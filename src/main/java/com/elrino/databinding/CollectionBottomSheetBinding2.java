/*
 * Binds a bottom sheet layout to a collection list view model. The model's collection items
 * LiveData fills a grid RecyclerView, and its showProgress LiveData shows or hides a progress bar.
 * Setting the view model, or a change in either LiveData, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes a copy of those bits under a lock, clears them, and updates
 * only the views whose bits are set. The last bound item list is kept so that each grid setup gets
 * both the previous list and the new one.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public class CollectionBottomSheetBinding2 extends CollectionsBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions. They are given fixed slots 3 to 5 in
        // the bindings array so they can be handed to the superclass constructor.
        sViewsWithIds.put(R.id.bottom_sheet_top_rectangle, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // values
    private java.util.List<com.v2.ui.recyclerview.CellDescription> oldCellDescriptions;

    public CollectionBottomSheetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills 6 slots: 0 is the root, 1 the RecyclerView, 2
        // the progress bar, and 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CollectionBottomSheetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. It matches local field ids 0 and 1, which
        // updateLiveDataRegistration uses and onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[5]
            , (com.obvevex.customcomponents.GGTextView) bindings[4]
            );
        // The views were found through their tags during mapping, so the tags are cleared once
        // each view is held in a field.
        this.collectionsRecyclerview.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        // This sets flag 3 (0x8). That bit falls inside 0xf, 0xd and 0xe, so the first
        // executeBindings runs every block.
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
                // 8L is flag 3 alone. Both masks include bit 3: 0xd is 0b1101 and 0xe is 0b1110.
                // So a full invalidation refreshes the item list and the progress bar together.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot that collectionItems is registered under in
                // executeBindings. Slot 1 is showProgress.
                return onChangeViewModelCellDescriptions((androidx.lifecycle.MutableLiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCellDescriptions(androidx.lifecycle.MutableLiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>> ViewModelCellDescriptions, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // This sets flag 0 only. 0x1 lies in 0xd but not in 0xe, so the next pass
                    // re-reads the item list and leaves the progress bar alone. Returning true
                    // reports that the change needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) lies in 0xe but not in 0xd, so only the progress bar is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the view model's variable id. Any other id returns false and nothing is stored.
        if (81 == variableId) {
            setViewModel((collections.CollectionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable collections.CollectionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both 0xd and 0xe. A new view model therefore re-reads both
            // LiveData objects and re-registers both observer slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives while
            // binding runs sets fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>> viewModelCellDescriptions = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidDatabindingViewDataBindingSafeUnbox = false;
        collections.CollectionListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.util.List<com.v2.ui.recyclerview.CellDescription> viewModelCellDescriptionsGetValue = null;


        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.collectionItems
                            viewModelCellDescriptions = viewModel.getCollectionItems();
                        }
                        // This runs even when no view model is set, with a null argument, so slot
                        // 0 follows whatever LiveData the current model exposes.
                        updateLiveDataRegistration(0, viewModelCellDescriptions);


                        if (viewModelCellDescriptions != null) {
                            // read viewModel.collectionItems.getValue()
                            viewModelCellDescriptionsGetValue = viewModelCellDescriptions.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showProgress
                            viewModelLoading = viewModel.getShowProgress();
                        }
                        updateLiveDataRegistration(1, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.showProgress.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showProgress.getValue())
                        androidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The previously bound list goes in beside the new one, and either may be null. On the
            // first pass oldCellDescriptions is still null.
            app.binding.views.RecyclerViewBindings.setupGridList(this.collectionsRecyclerview, null, this.oldCellDescriptions, null, null, false, 0, null, null, viewModelCellDescriptionsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            app.binding.views.ViewBindings.setVisible(this.progressBar, androidDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list is stored only after setupGridList, so the next call sees this list as the
            // old one. It uses the same 0xd mask as the setup call.
            this.oldCellDescriptions = viewModelCellDescriptionsGetValue;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.collectionItems
        flag 1 (0x2L): viewModel.showProgress
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
