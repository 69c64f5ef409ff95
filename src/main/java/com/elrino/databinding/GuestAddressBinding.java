/*
 * Binds the guest address fragment: a toolbar, a payment top navigation view and a submit button.
 * The screen inflates it through inflate and passes a GuestAddressViewModel to setViewModel. It
 * can read that model back through getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.PaymentTopNavigationView;
import com.v2.payment.guest.GuestAddressViewModel;

public abstract class GuestAddressBinding extends ViewDataBinding {
    
    public final PaymentTopNavigationView paymentTopNavigationView;
    public final GGButton submitButton;
    public final MaterialToolbar toolbar;
    protected GuestAddressViewModel mViewModel;

    protected GuestAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PaymentTopNavigationView paymentTopNavigationView, GGButton submitButton, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentTopNavigationView = paymentTopNavigationView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(GuestAddressViewModel viewModel);

    public GuestAddressViewModel getViewModel() {
        // Returns mViewModel as it stands, which is null before any model has been stored.
        return mViewModel;
    }

    public static GuestAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static GuestAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout is fixed to fragment_guest_address. The result is cast to
        // GuestAddressBinding, so the layout must belong to this binding.
        return ViewDataBinding.<GuestAddressBinding>inflateInternal(inflater, com.elrino.R.layout.fragment_guest_address, root, attachToRoot, component);
    }
}
