/*
 * Exposes the root container of an initial address layout and holds a payment address view model.
 * The model is set only through the abstract setViewModel.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import payment.address.PaymentAddressViewModel;

public abstract class InitialAddressBinding extends ViewDataBinding {
    public final LinearLayout initialAddress;
    /**
     * Null until setViewModel runs, since this class never assigns it.
     */
    protected PaymentAddressViewModel mViewModel;

    protected InitialAddressBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout initialAddress) {
        super(bindingComponent, view, localFieldCount);
        this.initialAddress = initialAddress;
    }

    public abstract void setViewModel(PaymentAddressViewModel paymentAddressViewModel);
}
