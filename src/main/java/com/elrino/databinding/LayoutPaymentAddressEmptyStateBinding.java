/*
 * Wires the empty-address layout's single id view and accepts a PaymentAddressViewModel, which no
 * view reads. setViewModel only stores the model, raises bit 0x1 and requests a rebind, and
 * executeBindings just clears the flags.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import payment.address.PaymentAddressViewModel;

/**
 * Binding of the payment address part when no address is chosen (layout_payment_address_empty_state).
 */
public class LayoutPaymentAddressEmptyStateBinding extends InitialAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The one id view takes slot 1; slot 0 is the root, so the bindings array has 2 slots.
        sViewsWithIds.put(R.id.initial_address, 1);
    }
    private long mDirtyFlags = -1L;

    public LayoutPaymentAddressEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentAddressEmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field slots: this layout observes no LiveData or observable fields, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidation; the constructor's call overwrites the initial -1, so
            // exactly one bit is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 81 is taken, cast to PaymentAddressViewModel; a value of another type
        // throws ClassCastException here.
        if (81 == variableId) {
            setViewModel((PaymentAddressViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(PaymentAddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 81 are told before the rebind is requested.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock makes hasPendingBindings false afterwards; no
            // view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
