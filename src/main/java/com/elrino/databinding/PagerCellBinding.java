/*
 * Binds a ViewPager2 inside a NestedScrollableHost to a SliderCellModel. Setting the cell model or
 * invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock, reads the page direction, offset and margin resources and
 * the item list from the model, and passes them to the view pager.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PagerCellBinding extends CellBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: both slots of the 2-slot array are filled by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.v2.util.view.NestedScrollableHost mboundView0;
    @NonNull
    private final androidx.viewpager2.widget.ViewPager2 mboundView1;

    public PagerCellBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PagerCellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed to the parent and no local fields are observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.v2.util.view.NestedScrollableHost) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.viewpager2.widget.ViewPager2) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full refresh; it and the cell-model bit 0x1 both match mask 0x3
                // in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Id 17 is the only variable; other ids return false.
        if (17 == variableId) {
            setCellModel((app.payment.slider.SliderCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@Nullable app.payment.slider.SliderCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // The model is read again in full on the next pass; its values are not observed, so
            // changes inside the same model object show only after another setCellModel or
            // invalidateAll.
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
        // Snapshot and clear under the lock, so a change made during the update sets a fresh bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.payment.slider.SliderCellModel cellModel = mCellModel;
        int cellModelPageOffsetRes = 0;
        int cellModelPageMarginRes = 0;
        java.util.List<com.v2.ui.recyclerview.CellDescription> cellModelItems = null;
        int cellModelPageDirection = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three ints stay 0 and the item list stays null, and these
                // defaults are still passed on below.
                if (cellModel != null) {
                    // read cellModel.pageOffsetRes
                    cellModelPageOffsetRes = cellModel.getPageOffsetRes();
                    // read cellModel.items
                    cellModelItems = cellModel.getItems();
                    // read cellModel.pageMarginRes
                    cellModelPageMarginRes = cellModel.getPageMarginRes();
                    // read cellModel.pageDirection
                    cellModelPageDirection = cellModel.getPageDirection();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // On every pass with a dirty bit the page transformer is applied first and the items
            // are set after it.
            app.binding.views.ViewPagerBindings.setPageTransformer(this.mboundView1, cellModelPageDirection, cellModelPageOffsetRes, cellModelPageMarginRes);
            app.binding.views.ViewPagerBindings.setItems(this.mboundView1, cellModelItems, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
