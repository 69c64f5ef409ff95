/*
 * Binds a stack cell model's item list to a RecyclerView that is itself the layout root.
 * setCellModel stores the model and sets flag 0. executeBindings hands the previous and the new
 * list to the grid setup, then keeps the new list as the previous one. Nested scrolling is turned
 * off only on the flag 1 pass that invalidateAll starts, because setCellModel never sets flag 1.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class RecyclerCellBinding2 extends StackCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rootView;
    // values
    private List<CellDescription> oldCellModelItems;

    public RecyclerCellBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RecyclerCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootView = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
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
                // Flag 1 lies in mask 0x2, which covers nested scrolling, and in mask 0x3, which
                // covers the list. The first pass does both.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((app.stackcell.StackCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@Nullable app.stackcell.StackCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.v2.ui.recyclerview.CellDescription> cellModelItems = null;
        app.stackcell.StackCellModel cellModel = mCellModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (cellModel != null) {
                // read cellModel.items
                cellModelItems = cellModel.getItems();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Nested scrolling is disabled only here. Later model changes do not repeat this call.
            app.binding.views.RecyclerViewBindings.setNestedScrollingEnabled(this.rootView, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.views.RecyclerViewBindings.setupGridList(this.rootView, null, this.oldCellModelItems, null, null, false, 0, null, null, cellModelItems, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The list is stored after the setup call, so the next pass gets it as the old list.
            this.oldCellModelItems = cellModelItems;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
