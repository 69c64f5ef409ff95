/*
 * Binds the payment timeout fragment layout to an AlternativePaymentTimeoutViewModel and exposes
 * its one button as a field. A caller inflates it through the static inflate methods, then passes
 * the view model to setViewModel, which a concrete subclass must implement. The view model lives
 * in the protected mViewModel field.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.timeout.AlternativePaymentTimeoutViewModel;

import com.obvevex.customcomponents.GGButton;

public abstract class AlternativePaymentTimeoutBinding extends ViewDataBinding {
    
    public final GGButton pay;
    protected AlternativePaymentTimeoutViewModel mViewModel;

    protected AlternativePaymentTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GGButton pay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pay = pay;
    }

    public abstract void setViewModel(AlternativePaymentTimeoutViewModel viewModel);

    public static AlternativePaymentTimeoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil, so most callers
        // need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AlternativePaymentTimeoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource is fixed here; inflateInternal inflates it and casts the result to
        // this binding type.
        return ViewDataBinding.<AlternativePaymentTimeoutBinding>inflateInternal(inflater, com.elrino.R.layout.fragment_alternative_payment_timeout, root, attachToRoot, component);
    }
}
