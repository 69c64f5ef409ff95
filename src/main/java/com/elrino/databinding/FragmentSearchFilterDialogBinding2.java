/*
 * Keeps the search filter dialog in step with a SearchFilterViewModel. setViewModel stores the
 * model in the inherited mViewModel, sets bit 0x1 and requests a rebind. executeBindings
 * re-registers observers on the filter cells and on the loading manager's enabled flag, feeds the
 * cells to the main filter list beside the previous list, and toggles the progress bar. An update
 * to either observed value arrives in onFieldChange, which sets the same bit, so both are rebound
 * together.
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
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;
import com.v2.ui.recyclerview.CellDescription;
import java.util.List;
import productlist.SearchFilterViewModel;

/**
 * Binds a SearchFilterViewModel into the search filter dialog (fragment_search_filter_dialog): the
 * filter cells into the main list and the progress while the loading flag is on, both observed.
 */
public class FragmentSearchFilterDialogBinding2 extends FragmentSearchFilterDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to indices 2 to 5; the progress bar at 1 has no id and is kept here as a private
        // field, and the root is at 0.
        sViewsWithIds.put(R.id.rv_main_filters, 2);
        sViewsWithIds.put(R.id.search_filter_appbar, 3);
        sViewsWithIds.put(R.id.search_filter_list_results, 4);
        sViewsWithIds.put(R.id.search_filter_toolbar, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    /**
     * Holds the cells passed on the previous pass, which are handed to setupGridList next to the
     * new ones; it is null before the first pass.
     */
    private List<CellDescription> mOldItems;
    /**
     * 0x1 a new viewmodel, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchFilterDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: root, progress bar and the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSearchFilterDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observed-field slot 0 for the cells and slot 1 for the loading flag.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (AppBarLayout) bindings[3]
            , (GGButton) bindings[4]
            , (Toolbar) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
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
        // 81 is the only accepted id; other ids return false, so the caller knows the value was
        // not taken.
        if (81 == variableId) {
            setViewModel((SearchFilterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchFilterViewModel viewModel) {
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
        // Returning true marks the change as needing a rebind; localFieldId is not checked because
        // both slots share bit 0x1.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so a change during this pass sets new
            // bits and leads to another pass.
            mDirtyFlags = 0;
        }
        SearchFilterViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // getCells is cast to the raw LiveData type so it can be held as
            // LiveData<List<CellDescription>>.
            LiveData<List<CellDescription>> cells = viewModel != null ? (LiveData) viewModel.getCells() : null;
            updateLiveDataRegistration(0, cells);
            // The loading flag is the LiveData from the loading manager's isEnabled, fetched again
            // on each pass and registered in slot 1.
            LiveData<Boolean> loading = viewModel != null ? viewModel.getSearchFilterLoadingManager().isEnabled() : null;
            updateLiveDataRegistration(1, loading);
            List<CellDescription> items = cells != null ? cells.getValue() : null;
            // Only the old and new item lists are given; mOldItems is replaced right after, so
            // each call sees the previous pass's list.
            RecyclerViewBindings.setupGridList(this.rvMainFilters, null, mOldItems, null, null, false, 0, null, null, items, null, null, false, 0, null);
            this.mOldItems = items;
            // A missing model, LiveData or value unboxes to false, so the progress bar is passed
            // false.
            ViewBindings.setVisible(this.mboundView1, ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null));
        }
    }
}
