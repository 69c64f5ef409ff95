/*
 * Binds a description section to a SynoZaViewModel: a title view found by id and a RecyclerView
 * filled from the model's cells LiveData. setViewModel sets dirty bit 2, a change of the observed
 * LiveData sets bit 1 through onFieldChange, and invalidateAll sets bit 4. Any of these makes
 * executeBindings re-read the list and hand it to setupGridList together with the list bound the
 * previous time, kept in oldCells.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.bankinfo.controller.SynoZaViewModel;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class ProductDescriptionBinding4 extends SellerRateQuestionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The list passed on the previous bind, null before the first one; it is given back to
     * setupGridList as the old list.
     */
    private List<CellDescription> oldCells;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final RecyclerView mboundView1;

    static {
        // The title has no expressions, so it is mapped by id into slot 2 and passed to the
        // superclass.
        sViewsWithIds.put(R.id.productDescriptionTitle, 2);
    }

    public ProductDescriptionBinding4(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only property id 0 marks bit 1 and returns true to request a rebind; other ids are ignored.
     */
    private boolean onItemsChanged(MutableLiveData<List<CellDescription>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override 
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override 
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onItemsChanged((MutableLiveData) obj, i2);
    }

    @Override 
    public boolean setVariable(int i, Object obj) {
        // 81 is the id setViewModel passes to notifyPropertyChanged.
        if (81 != i) {
            return false;
        }
        setViewModel((SynoZaViewModel) obj);
        return true;
    }

    @Override 
    protected void executeBindings() {
        long j;
        List<CellDescription> list = null;
        LiveData<List<CellDescription>> cellsLiveData;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SynoZaViewModel synoZaViewModel = this.mViewModel;
        long j2 = j & 7;
        if (j2 != 0) {
            if (synoZaViewModel != null) {
                cellsLiveData = synoZaViewModel.getCellsLiveData();
            } else {
                cellsLiveData = null;
            }
            // Registers the current model's LiveData in slot 0 so its updates reach
            // onItemsChanged; a null model passes null and stops observation.
            updateLiveDataRegistration(0, cellsLiveData);
            if (cellsLiveData != null) {
                list = cellsLiveData.getValue();
            }
        }
        if (j2 != 0) {
            // With no model or no value, the new list passed is null.
            RecyclerViewBindings.setupGridList(this.mboundView1, null, this.oldCells, null, null, false, 0, null, null, list, null, null, false, 0, null);
        }
        if (j2 != 0) {
            // Saved only after setupGridList so the call sees the previous list. Example: the
            // first bind passes null as the old list and L1 as the new one; the next passes L1 and
            // L2.
            this.oldCells = list;
        }
    }

    @Override // com.elrino.databinding.SellerRateQuestionsBinding
    public void setViewModel(SynoZaViewModel synoZaViewModel) {
        this.mViewModel = synoZaViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    private ProductDescriptionBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One observed field, the cells LiveData.
        super(dataBindingComponent, view, 1, (GGTextView) objArr[2]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        RecyclerView recyclerView = (RecyclerView) objArr[1];
        this.mboundView1 = recyclerView;
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
