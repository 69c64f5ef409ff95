/*
 * Binds a PaymentContractDetailViewModel to a root ConstraintLayout that holds one included
 * scroll-area layout, and passes the model down to that child binding. setViewModel stores the
 * model, sets bit 0 and requests a rebind. executeBindings clears the flags under the lock, hands
 * the model to the child when bit 0 or bit 1 is set, then runs the child's pending work. The close
 * icon and title views are found by id and passed to the superclass constructor, but no value is
 * bound to them here.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.payment.contractdetail.PaymentContractDetailViewModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class PaymentContractDetailBinding2 extends PaymentContractDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ViewModelOnlyBinding mboundView0;
    private final ConstraintLayout mboundView01;
    private long mDirtyFlags = -1;

    static {
        // Four slots: the root at 0, the included scroll area at 1, and the two id-mapped views at
        // 2 and 3 from the table below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0,
                new String[] { "layout_payment_contract_detail_scroll_area" },
                new int[] { 1 },
                new int[] { R.layout.layout_payment_contract_detail_scroll_area });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These indexes line up with the ImageView and GGTextView casts in the private
        // constructor; changing one without the other fails with ClassCastException.
        sparseIntArray.put(R.id.close, 2);
        sparseIntArray.put(R.id.title, 3);
    }

    public PaymentContractDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pass is pending if this binding or its included child has changes not yet applied.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with bit 2, which the mask 3 in executeBindings covers.
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 81 is accepted; other ids return false.
        if (81 == variableId) {
            setViewModel((PaymentContractDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing together under the lock means a setViewModel call made during
            // the pass is kept for the next one.
            this.mDirtyFlags = 0L;
        }
        PaymentContractDetailViewModel paymentContractDetailViewModel = this.mViewModel;
        // Bit 0 marks a new view model, bit 1 a full invalidation.
        if ((dirtyFlags & 3) != 0) {
            // This runs even for a null model, so clearing the model here also clears it on the
            // child.
            this.mboundView0.setViewModel(paymentContractDetailViewModel);
        }
        // The child's pass always runs, so its own pending changes are applied even when nothing
        // changed here.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override
    public void setViewModel(PaymentContractDetailViewModel paymentContractDetailViewModel) {
        this.mViewModel = paymentContractDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    private PaymentContractDetailBinding2(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // Slots 2 and 3 become the close and title views held by the superclass, and zero local
        // observable fields are registered.
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (GGTextView) bindings[3]);
        // invalidateAll at the end of the constructor replaces this value with 2.
        this.mDirtyFlags = -1L;
        ViewModelOnlyBinding viewModelOnlyBinding = (ViewModelOnlyBinding) bindings[1];
        this.mboundView0 = viewModelOnlyBinding;
        setContainedBinding(viewModelOnlyBinding);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView01 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Called last, once the child binding is stored, because it invalidates that child too.
        invalidateAll();
    }
}
