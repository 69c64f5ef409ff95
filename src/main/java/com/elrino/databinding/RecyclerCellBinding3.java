/*
 * Binds a StackCellModel to a single RecyclerView that is the layout root: the model's items fill
 * the list, and the list's scroll state is tied to the model. setCellModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2. Either bit makes executeBindings hand setupGridList the previous pass's
 * model and items plus the current ones, then remember the current ones for the next pass.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public class RecyclerCellBinding3 extends PromoCellBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-mapped views; the one slot is the root RecyclerView.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;
    // values of the previous binding pass
    @Nullable
    private app.stackcell.StackCellModel mOldCellModel;
    /**
     * Along with mOldCellModel, holds the last pass's values. Both are null before the first pass.
     */
    @Nullable
    private List<com.v2.ui.recyclerview.CellDescription> mOldCellModelItems;

    public RecyclerCellBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerCellBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 ensures the first pass calls setupGridList even if no model is ever set.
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
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the cell model variable id; any other id returns false.
        if (17 == variableId) {
            setCellModel((app.stackcell.StackCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@androidx.annotation.Nullable app.stackcell.StackCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // A null model is accepted and leads to a pass with null items.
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
        app.stackcell.StackCellModel CellModel = mCellModel;


        // Mask 0x3 covers a model change or a full invalidate. Example: invalidateAll alone sets
        // 0x2, and 0x2 & 0x3 is non-zero, so the list is rebound from the current model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (CellModel != null) {
                // read CellModel.getItems()
                viewModelChildren = CellModel.getItems();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // No adapter id is passed in either position, only the old and new model and item
            // lists, old first. On the first pass the old ones are null.
            app.binding.views.RecyclerViewBindings.setupGridList(this.mboundView0, null, mOldCellModelItems, null, null, false, 0, mOldCellModel, null, viewModelChildren, null, null, false, 0, CellModel);
            // Receives the current model, which may be null.
            app.binding.views.RecyclerViewBindings.setScrollStateSaver(this.mboundView0, null, CellModel);
        }
        // Stored after the view calls, so this pass's setupGridList saw the previous values.
        if ((dirtyFlags & 0x3L) != 0) {

            // store previous fields
                    mOldCellModel = CellModel;
                    mOldCellModelItems = viewModelChildren;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
