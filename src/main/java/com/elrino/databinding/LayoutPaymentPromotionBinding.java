/*
 * Wraps an included promotion cell in a frame. The view model's cell model LiveData is observed,
 * and each pass reads its value and hands it to the included binding. A LiveData change sets bit
 * 1, setViewModel sets bit 2 and invalidateAll sets bit 4, and executeBindings checks all three
 * with mask 7. Lifecycle owner, invalidation and pending checks are passed through to the include.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.basket.promotion.RalriToCell;
import payment.checkout2.PaymentPromotionViewModel;

import com.elrino.R;

public class LayoutPaymentPromotionBinding extends SimpleViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView01;
    /**
     * Holds the included cell binding from slot 1; the root frame is mboundView01.
     */
    @NonNull
    private final CellModelBinding mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutPaymentPromotionBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private boolean onCellModelChanged(LiveData<RalriToCell> liveData, int fieldId) {
        if (fieldId != 0) {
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included cell also counts as pending here.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The include is invalidated too, so both layers are rebound on the next pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onCellModelChanged((LiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData observed inside the include follow the same
        // lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 81 is accepted, as the view model.
        if (81 != variableId) {
            return false;
        }
        setViewModel((PaymentPromotionViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable PaymentPromotionViewModel paymentPromotionViewModel) {
        this.mViewModel = paymentPromotionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        RalriToCell ralriToCell;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentPromotionViewModel paymentPromotionViewModel = this.mViewModel;
        if ((dirtyFlags & 7) != 0) {
            // Worked case: the view model becomes null. Bit 2 matches mask 7, registration 0 is
            // moved to null, and setCellModel(null) is passed down to the include.
            LiveData<RalriToCell> cellModel = paymentPromotionViewModel != null ? paymentPromotionViewModel.getCellModel() : null;
            updateLiveDataRegistration(0, cellModel);
            ralriToCell = cellModel != null ? cellModel.getValue() : null;
        } else {
            ralriToCell = null;
        }
        if ((dirtyFlags & 7) != 0) {
            this.mboundView0.setCellModel(ralriToCell);
        }
        // The include is executed on every pass, even when none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    static {
        // Two slots: the frame root at 0 and the included cell at 1, placed inside the root.
        IncludedLayouts includedLayouts = new IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"cell_basket_promotion"}, new int[]{1}, new int[]{R.layout.cell_basket_promotion});
        sViewsWithIds = null;
    }

    private LayoutPaymentPromotionBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, 1);
        CellModelBinding cellModelBinding = (CellModelBinding) bindings[1];
        this.mboundView0 = cellModelBinding;
        setContainedBinding(cellModelBinding);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView01 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
