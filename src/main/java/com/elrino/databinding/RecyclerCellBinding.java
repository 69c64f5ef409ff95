/*
 * Binds a GridCellModel to a RecyclerView by handing its items and span count to
 * RecyclerViewBindings.setupGridList. Besides the current values, it keeps the values from the
 * previous bind in two fields and passes both sets on each call. Work is marked by setCellModel
 * (bit 0x1) or invalidateAll (bit 0x2). Nested scrolling is turned off only on a full
 * invalidation.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import com.v2.ui.recyclerview.CellDescription;
import app.gridcell.GridCellModel;

import java.util.List;

public class RecyclerCellBinding extends CellViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RecyclerView mboundView0;
    /**
     * Items from the last bind; null until a bind with a model has run.
     */
    private List<CellDescription> mOldCellModelItems;
    /**
     * Span count from the last bind; starts at 0.
     */
    private int mOldCellModelSpanCount;
    private long mDirtyFlags = -1L;
    public RecyclerCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone; it is the only bit that disables nested scrolling, and it also passes
            // the 0x3 check for the grid setup.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (17 == variableId) {
            setCellModel((GridCellModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Sets bit 0x1 and requests a rebind; this bit runs only the grid setup, not the nested
     * scrolling call.
     */
    public void setCellModel(GridCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        List<CellDescription> items;
        int spanCount;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GridCellModel cellModel = this.mCellModel;
        items = null;
        spanCount = 0;
        // With a null model the grid receives null items and span count 0.
        if ((dirtyFlags & 3L) != 0L && cellModel != null) {
            items = cellModel.getItems();
            spanCount = cellModel.getSpanCount();
        }

        if ((dirtyFlags & 2L) != 0L) {
            // Runs from the constructor's invalidateAll and on any later invalidateAll, but not on
            // model changes alone.
            RecyclerViewBindings.setNestedScrollingEnabled(this.mboundView0, false);
        }

        if ((dirtyFlags & 3L) != 0L) {
            // previous and new values are passed together so the adapter can skip unchanged data
            RecyclerViewBindings.setupGridList(this.mboundView0, null, this.mOldCellModelItems, null, null, false,
                    this.mOldCellModelSpanCount, null, null, items, null, null, false, spanCount, null);
        }

        // The values are stored only after setupGridList, so the next call receives them as the old
        // values. Doing this earlier would make old and new identical.
        if ((dirtyFlags & 3L) != 0L) {
            this.mOldCellModelItems = items;
            this.mOldCellModelSpanCount = spanCount;
        }

    }

    private RecyclerCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The RecyclerView is the root and the only bound view.
        this.mboundView0 = (RecyclerView) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
