/*
 * Binding that exposes no views and carries only a PaymentContractDetailViewModel, which a
 * concrete subclass binds into its layout through setViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.contractdetail.PaymentContractDetailViewModel;

public abstract class ViewModelOnlyBinding extends ViewDataBinding {
    protected PaymentContractDetailViewModel mViewModel;

    protected ViewModelOnlyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(PaymentContractDetailViewModel paymentContractDetailViewModel);
}
