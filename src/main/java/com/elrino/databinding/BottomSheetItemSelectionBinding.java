/*
 * Binds a HeaderListViewModel's title, hasTitle and items LiveData to a bottom-sheet layout: a
 * text view shows the title and is shown or hidden by hasTitle, and a RecyclerView is filled from
 * the item list. Changes are recorded as bits in mDirtyFlags by invalidateAll, setViewModel, or
 * onFieldChange when an observed LiveData fires, and each then asks for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the affected LiveData, re-registers its
 * observers and pushes the values to the views. The previous item list is kept so each list setup
 * receives both the old and the new list.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import app.headerlist.HeaderListViewModel;

import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class BottomSheetItemSelectionBinding extends FragmentBottomSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obvevex.customcomponents.GGTextView mboundView1;

    // old value fields
    private List<CellDescription> mOldViewModelItemsGetValue;
    /**
     * Bits: 0x1 title, 0x2 hasTitle, 0x4 items, 0x8 viewModel, 0x10 full rebind; -1 counts as
     * pending until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public BottomSheetItemSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots are mapped: index 0 is the root LinearLayout, 1 the title text view
        // and 2 the RecyclerView passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetItemSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            );
        this.bottomSheetItemSelectionRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvevex.customcomponents.GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets all views even before a view model is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is part of every mask tested in executeBindings,
                // so all three view groups refresh.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the id of the viewModel variable
        if (81 == variableId) {
            setViewModel((HeaderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HeaderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model re-reads and re-observes all three
            // LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // title, 1 hasTitle, 2 items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasTitle((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the title dirty; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasTitle(LiveData<Boolean> ViewModelHasTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelHasTitleGetValue = false;
        java.util.List<com.v2.ui.recyclerview.CellDescription> viewModelItemsGetValue = null;
        LiveData<java.lang.String> viewModelTitle = null;
        LiveData<java.lang.Boolean> viewModelHasTitle = null;
        java.lang.Boolean viewModelHasTitleBoxedViewModelHasTit = null;
        HeaderListViewModel viewModel = mViewModel;
        LiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>> viewModelItems = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is title (0x1), viewModel (0x8) and full (0x10). A title change alone gives 0x1
            // and refreshes only the text, while setViewModel gives 0x8 and refreshes all three
            // groups.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Registering null drops the earlier observer; with no view model the title
                    // stays null, visibility false and items null.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasTitle
                        viewModelHasTitle = viewModel.getHasTitle();
                    }
                    updateLiveDataRegistration(1, viewModelHasTitle);


                    if (viewModelHasTitle != null) {
                        // read viewModel.hasTitle.getValue()
                        viewModelHasTitleBoxedViewModelHasTit = viewModelHasTitle.getValue();
                    }

                    // A null Boolean leaves the value false, so the title is hidden until hasTitle
                    // holds true.
                    if (viewModelHasTitleBoxedViewModelHasTit != null) {
                        // read viewModel.hasTitle.getValue().booleanValue()
                        viewModelHasTitleGetValue = viewModelHasTitleBoxedViewModelHasTit.booleanValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only the old and new item lists vary here; the old list is the one bound on the
            // previous pass, or null the first time.
            RecyclerViewBindings.setupGridList(this.bottomSheetItemSelectionRecyclerView, null, mOldViewModelItemsGetValue, null, null, false, 0, null, null, viewModelItemsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility follows hasTitle alone, so a non-null title can still be hidden.
            ViewBindings.setVisible(this.mboundView1, viewModelHasTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // Saved after setup so the next pass hands this list in as the previous one.
                mOldViewModelItemsGetValue = viewModelItemsGetValue;
        }
    }
}
