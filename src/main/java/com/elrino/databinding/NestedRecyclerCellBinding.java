/*
 * Binds a RollerCellModel to a RecyclerView wrapped in a NestedScrollableHost. The model's items,
 * pager-snap flag and key configure the list, and the list's scroll state is tied to the model.
 * setCellModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings consumes them, turns
 * off nested scrolling only when 0x2 is set, and on either bit hands setupGridList both the
 * previous pass's model, items and key and the current ones. The previous values are replaced only
 * after the views are updated.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class NestedRecyclerCellBinding extends RollerCellBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-mapped views, so both slots come from the bound views: slot 0 is the root
     * host and slot 1 is the list.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final com.v2.util.view.NestedScrollableHost mboundView0;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // values of the previous binding pass
    @Nullable
    private roller.RollerCellModel mOldCellModel;
    /**
     * Along with mOldCellModel and mOldCellModelAdapterId, holds the values from the last pass.
     * All three are null before the first pass.
     */
    @Nullable
    private List<com.v2.ui.recyclerview.CellDescription> mOldCellModelItems;
    /**
     * The toKey() result from the last pass, passed to setupGridList in the previous-adapter-id
     * position.
     */
    @Nullable
    private String mOldCellModelAdapterId;

    public NestedRecyclerCellBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NestedRecyclerCellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the model is a plain variable, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.v2.util.view.NestedScrollableHost) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that switches nested scrolling off. That happens on the
                // first pass and after any later invalidateAll, but not on a model change alone.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the cell model variable id; any other id returns false.
        if (17 == variableId) {
            setCellModel((roller.RollerCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@androidx.annotation.Nullable roller.RollerCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // A null model still triggers a pass, which sends null items and a null key with pager
            // snap false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.v2.ui.recyclerview.CellDescription> viewModelChildren = null;
        java.lang.String stateId = null;
        boolean pagerSnapEnabled = false;
        roller.RollerCellModel CellModel = mCellModel;


        // With a null model, the three values keep their defaults: null items, null key and pager
        // snap false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (CellModel != null) {
                // read CellModel.getItems()
                viewModelChildren = CellModel.getItems();
                // read CellModel.getEnablePagerSnap()
                pagerSnapEnabled = CellModel.getEnablePagerSnap();
                // read CellModel.toKey()
                stateId = CellModel.toKey();
            }
        }
        // Example: after setCellModel only 0x1 is set. Since 0x1 & 0x2 is zero, nested scrolling
        // is left alone, while 0x1 & 0x3 is non-zero, so pager snap, the list and the scroll saver
        // are updated.
        if ((dirtyFlags & 0x2L) != 0) {

            app.binding.views.RecyclerViewBindings.setNestedScrollingEnabled(this.mboundView1, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.views.RecyclerViewBindings.setPagerSnapEnabled(this.mboundView1, pagerSnapEnabled);
            // The old values come before the new ones in the argument list. On the first pass all
            // old values are null.
            app.binding.views.RecyclerViewBindings.setupGridList(this.mboundView1, null, mOldCellModelItems, mOldCellModelAdapterId, null, false, 0, mOldCellModel, null, viewModelChildren, stateId, null, false, 0, CellModel);
            // Receives the current model, which may be null.
            app.binding.views.RecyclerViewBindings.setScrollStateSaver(this.mboundView1, null, CellModel);
        }
        // Runs after the view updates, so the setupGridList call above saw the previous pass's
        // values rather than the ones just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // store previous fields
                    mOldCellModel = CellModel;
                    mOldCellModelItems = viewModelChildren;
                    mOldCellModelAdapterId = stateId;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
