/*
 * Binds two RecyclerViews and a card input container to a CardInstallmentViewModel, feeding
 * getInstallmentCells into one list and getCells into the other. A change in either LiveData sets
 * a dirty bit through onFieldChange, setCardSelectionHolder sets bit 4, and invalidateAll sets bit
 * 8. executeBindings clears the bits and updates only the affected list. The previous list of each
 * RecyclerView is kept so that setupGridList receives both the old and the new cells.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.installment.CardInstallmentViewModel;

import com.v2.payment.submit.view.creditcard.PaymentSubmitCreditCardContainer;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class LayoutPaymentSubmitCreditCardSelectionBinding extends PaymentCreditCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Lists last passed to setupGridList; they are handed back as the old lists on the next
     * update.
     */
    private List<CellDescription> oldCells;
    private List<CellDescription> oldInstallments;
    /**
     * Bits: 1 installment cells, 2 cells, 4 holder, 8 full invalidation.
     */
    private long mDirtyFlags;

    public LayoutPaymentSubmitCreditCardSelectionBinding(DataBindingComponent dataBindingComponent, View[] views) {
        // The layout is mapped from an array of root views into three slots, with no includes and
        // no id lookups.
        this(dataBindingComponent, views, mapBindings(dataBindingComponent, views, 3, sIncludes, sViewsWithIds));
    }

    private LayoutPaymentSubmitCreditCardSelectionBinding(DataBindingComponent dataBindingComponent, View[] views, Object[] bindings) {
        // Slot 1 is the input container, slot 2 the installments list and slot 0 the
        // registered-cards list; 2 LiveData slots are observed.
        super(dataBindingComponent, views[0], 2, (PaymentSubmitCreditCardContainer) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[0]);
        this.mDirtyFlags = -1;
        this.creditCardInputContainer.setTag(null);
        this.fragmentBelbeTiaRecyclerViewNewCreditCardInstallments.setTag(null);
        this.fragmentBelbeTiaRecyclerViewRegisteredCards.setTag(null);
        setRootTag(views);
        invalidateAll();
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the installment cells and slot 1 the cells, matching
        // updateLiveDataRegistration in executeBindings.
        if (localFieldId == 0) {
            return onInstallmentsChanged((LiveData) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onCardDescriptionsChanged((LiveData) obj, fieldId);
    }

    private boolean onCardDescriptionsChanged(LiveData<List<CellDescription>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onInstallmentsChanged(LiveData<List<CellDescription>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        List<CellDescription> installments;
        List<CellDescription> cellDescriptions;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardInstallmentViewModel cardInstallmentViewModel = this.mCardSelectionHolder;
        // 15 covers all four bits; with none set, both lists stay null and neither list is
        // touched.
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 is 1 + 4 + 8. If only the cells LiveData emits, the flags are 2: 2 & 13 is
            // 0, so the installment list is left alone, and 2 & 14 is 2, so only the
            // registered-cards list is rebuilt.
            if ((dirtyFlags & 13) != 0) {
                LiveData<List<CellDescription>> installmentCells = cardInstallmentViewModel != null ? cardInstallmentViewModel.getInstallmentCells() : null;
                updateLiveDataRegistration(0, installmentCells);
                installments = installmentCells != null ? installmentCells.getValue() : null;
            } else {
                installments = null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<List<CellDescription>> cells = cardInstallmentViewModel != null ? cardInstallmentViewModel.getCells() : null;
                updateLiveDataRegistration(1, cells);
                cellDescriptions = cells != null ? cells.getValue() : null;
            } else {
                cellDescriptions = null;
            }
        } else {
            installments = null;
            cellDescriptions = null;
        }
        boolean installmentsChanged = (dirtyFlags & 13) != 0;
        boolean cellsChanged = (dirtyFlags & 14) != 0;
        // Bit 8 comes only from invalidateAll, so nested scrolling is switched off on full
        // invalidation and not on later data changes.
        if ((8 & dirtyFlags) != 0) {
            RecyclerViewBindings.setNestedScrollingEnabled(this.fragmentBelbeTiaRecyclerViewNewCreditCardInstallments, false);
            RecyclerViewBindings.setNestedScrollingEnabled(this.fragmentBelbeTiaRecyclerViewRegisteredCards, false);
        }
        if (installmentsChanged) {
            // The old list goes in beside the new one, so oldInstallments must still hold the
            // previous value here.
            RecyclerViewBindings.setupGridList(this.fragmentBelbeTiaRecyclerViewNewCreditCardInstallments, null, this.oldInstallments, null, null, false, 0, null, null, installments, null, null, false, 0, null);
        }
        if (cellsChanged) {
            RecyclerViewBindings.setupGridList(this.fragmentBelbeTiaRecyclerViewRegisteredCards, null, this.oldCells, null, null, false, 0, null, null, cellDescriptions, null, null, false, 0, null);
        }
        if (installmentsChanged) {
            // Saved after both setupGridList calls, so each call saw the previous list.
            this.oldInstallments = installments;
        }
        if (cellsChanged) {
            this.oldCells = cellDescriptions;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 15 is accepted; any other id returns false.
        if (15 != variableId) {
            return false;
        }
        setCardSelectionHolder((CardInstallmentViewModel) obj);
        return true;
    }

    @Override
    public void setCardSelectionHolder(CardInstallmentViewModel cardInstallmentViewModel) {
        this.mCardSelectionHolder = cardInstallmentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
