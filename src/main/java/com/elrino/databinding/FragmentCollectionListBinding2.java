/*
 * Keeps the collections list screen in step with a CollectionListViewModel. setViewModel stores
 * the model in the inherited mViewModel, sets bit 0x1 and requests a rebind. executeBindings
 * re-registers observers on the collection items and the progress flag in slots 0 and 1, hands the
 * items to the list with the previous list beside them, and toggles the progress bar. An update to
 * either LiveData comes through onFieldChange, which sets the same bit and so rebinds both.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import collections.CollectionListViewModel;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.v2.ui.recyclerview.CellDescription;
import java.util.List;

/**
 * Binds a CollectionListViewModel into the collections screen (fragment_collection_list): the
 * collection cells into the list and the progress while showProgress is true, both observed.
 */
public class FragmentCollectionListBinding2 extends FragmentCollectionListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the app bar and the toolbar have ids, at 3 and 4; the list at 1 and the progress
        // bar at 2 are tag-found and kept as private fields instead.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collection_list_toolbar, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    /**
     * Holds the list passed on the previous pass, so the next setupGridList call receives it
     * beside the new one; it is null before the first pass.
     */
    private List<CellDescription> mOldItems;
    /**
     * 0x1 a new viewmodel, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentCollectionListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size: root, list, progress bar and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCollectionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves the two observed-field slots used in executeBindings.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[3]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 81 is accepted; any other id returns false.
        if (81 == variableId) {
            setViewModel((CollectionListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CollectionListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed value is read again with the viewModel.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same locked step as reading them keeps a mid-pass update
            // from being lost, since it sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        CollectionListViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            LiveData<List<CellDescription>> collectionItems = viewModel != null ? viewModel.getCollectionItems() : null;
            // Each pass registers whatever LiveData the current model returns, or null when there
            // is no model, which moves the slot's observer off the earlier one.
            updateLiveDataRegistration(0, collectionItems);
            LiveData<Boolean> showProgress = viewModel != null ? viewModel.getShowProgress() : null;
            updateLiveDataRegistration(1, showProgress);
            List<CellDescription> items = collectionItems != null ? collectionItems.getValue() : null;
            // Both scroll-rule arguments are null here; mOldItems goes in before the next line
            // replaces it, so each call sees the previous pass's list.
            RecyclerViewBindings.setupGridList(this.mboundView1, null, mOldItems, null, null, false, 0, null, null, items, null, null, false, 0, null);
            this.mOldItems = items;
            // With no model or no value yet, safeUnbox gives false and the progress bar is passed
            // false.
            ViewBindings.setVisible(this.mboundView2, ViewDataBinding.safeUnbox(showProgress != null ? showProgress.getValue() : null));
        }
    }
}
