/*
 * Holds the views of an address titles row: a LinearLayout root and two GGTextView fields, set
 * once by the constructor. It also has a PaymentAddressViewModel slot that a subclass fills
 * through setViewModel.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

import payment.address.PaymentAddressViewModel;

public abstract class AddressTitlesBinding extends ViewDataBinding {
    public final LinearLayout titlesRootView;
    public final GGTextView tvAddNewAddress;
    public final GGTextView tvTitle;
    /**
     * Protected so the subclass can read it while binding; nothing in this class assigns it, so it
     * stays null until a subclass does.
     */
    protected PaymentAddressViewModel mViewModel;

    protected AddressTitlesBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout titlesRootView, GGTextView tvAddNewAddress, GGTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.titlesRootView = titlesRootView;
        this.tvAddNewAddress = tvAddNewAddress;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(PaymentAddressViewModel viewModel);
}
