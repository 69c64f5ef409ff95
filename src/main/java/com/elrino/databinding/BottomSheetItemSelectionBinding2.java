/*
 * Binds a view model's sorted cell list to a RecyclerView inside a LinearLayout root. Setting the
 * view model, or a change in the observed list LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags, re-reads the list and re-registers the
 * LiveData observer. It passes the previous and current lists to
 * RecyclerViewBindings.setupGridList, keeping the current one in a field for the next pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.commentsort.CommentSortViewModel;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class BottomSheetItemSelectionBinding2 extends CommentSortSelectionSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * invalidateAll. Bit 0x1 marks a list change, 0x2 a new view model and 0x4 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    
    /**
     * The list handed to setupGridList on the previous rebind, passed back as its old value on the
     * next one; it is null before the first rebind.
     */
    private List<CellDescription> mOldViewModelItemsGetValue;

    public BottomSheetItemSelectionBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into a two-slot array: index 0 is the LinearLayout root and index
        // 1 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomSheetItemSelectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which holds the items LiveData.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            );
        this.bottomSheetItemSelectionRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and only fieldId 0 on it marks the list dirty; any
        // other id returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((androidx.lifecycle.MutableLiveData<List<CellDescription>>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.MutableLiveData<List<CellDescription>> ViewModelItems, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 81 is the only one accepted; any other id returns false, so the caller knows
        // it was not set here.
        if (81 == variableId) {
            setViewModel((CommentSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CommentSortViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<List<CellDescription>> ViewModelItems = null;
        CommentSortViewModel ViewModel = mViewModel;
        java.util.List<com.v2.ui.recyclerview.CellDescription> ViewModelItemsGetValue = null;

        // Any of the three bits re-reads the list. With a null view model, ViewModelItems stays
        // null, so slot 0 is registered with null and setupGridList receives a null new list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.items
                    ViewModelItems = ViewModel.getSortedCells();
                }
                updateLiveDataRegistration(0, ViewModelItems);


                if (ViewModelItems != null) {
                    // read ViewModel.items.getValue()
                    ViewModelItemsGetValue = ViewModelItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                RecyclerViewBindings.setupGridList(this.bottomSheetItemSelectionRecyclerView, null, mOldViewModelItemsGetValue, null, null, false, 0, null, null, ViewModelItemsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Saved only after setupGridList ran, so that call still saw the previous list as its
            // old value.
            mOldViewModelItemsGetValue = ViewModelItemsGetValue;
        }
    }
}
