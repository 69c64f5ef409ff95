/*
 * Shows a BasketCampaignCellModel as a title, a description and a grid list of cells, and keeps
 * the list in step with the model's LiveData. setCellModel or invalidateAll sets dirty bits and
 * requests a rebind. executeBindings registers an observer on the model's cells LiveData at local
 * field 0, so each emitted list returns through onFieldChange as bit 1 and triggers another pass.
 * The list from the previous pass is kept and handed to setupGridList together with the new one.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.basket.campaign.BasketCampaignCellModel;
import app.binding.views.RecyclerViewBindings;

import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class ProductListCellBinding extends ProductListCellBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private List<CellDescription> mOldCellModelItemsGetValue;
    /**
     * Bit 1 means the cells LiveData emitted, bit 2 a new model and bit 4 a full rebind. All bits
     * start set until invalidateAll writes 4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final RecyclerView mboundView3;

    public ProductListCellBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ProductListCellBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Reserves one local field slot, used for the cells LiveData.
        super(component, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (17 != variableId) {
            return false;
        }
        setCellModel((BasketCampaignCellModel) variable);
        return true;
    }

    public void setCellModel(BasketCampaignCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the cells LiveData, is ever registered, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onCellModelItemsChanged((LiveData) object, fieldId);
    }

    private boolean onCellModelItemsChanged(LiveData<List<CellDescription>> liveData, int fieldId) {
        // fieldId 0 marks a change of the whole value. Returning true makes the binding schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        List<CellDescription> cellModelItemsGetValue;
        String cellModelGetDescription;
        String cellModelGetTitle;
        LiveData<List<CellDescription>> cellModelItems;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BasketCampaignCellModel cellModel = this.mCellModel;
        // Any of the three bits re-reads the cells, so a new model also moves the observer to that
        // model's LiveData.
        long itemsDirtyFlags = 7 & dirtyFlags;
        if (itemsDirtyFlags != 0) {
            if (cellModel != null) {
                cellModelItems = cellModel.getCells();
            } else {
                cellModelItems = null;
            }
            // Replaces the observer on slot 0 and drops the old model's LiveData, and a null model
            // leaves the slot unobserved. The LiveData is observed only while a lifecycle owner is
            // set on the binding.
            updateLiveDataRegistration(0, cellModelItems);
            cellModelItemsGetValue = cellModelItems != null ? cellModelItems.getValue() : null;
        } else {
            cellModelItemsGetValue = null;
        }
        // Title and description are read only for bits 2 or 4. An emission alone gives flags 1,
        // and 1 & 6 = 0, so the two texts stay untouched.
        if ((dirtyFlags & 6) == 0 || cellModel == null) {
            cellModelGetDescription = null;
            cellModelGetTitle = null;
        } else {
            cellModelGetDescription = cellModel.getDescription();
            cellModelGetTitle = cellModel.getTitle();
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cellModelGetTitle);
            TextViewBindingAdapter.setText(this.mboundView2, cellModelGetDescription);
        }
        if (itemsDirtyFlags != 0) {
            // The list from the previous pass goes in as the old value and the freshly read one as
            // the new value. On the first pass the old value is null.
            RecyclerViewBindings.setupGridList(this.mboundView3, null, this.mOldCellModelItemsGetValue, null, null, false, 0, null, null, cellModelItemsGetValue, null, null, false, 0, null);
        }
        // Saved only after setupGridList has seen it, so the next pass compares against this one.
        if (itemsDirtyFlags != 0) {
            this.mOldCellModelItemsGetValue = cellModelItemsGetValue;
        }
    }
}
