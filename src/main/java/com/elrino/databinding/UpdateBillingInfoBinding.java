/*
 * Holds a billing update panel and two TextInputLayout containers. It also keeps a
 * BillingInfoCoordinator that a concrete subclass binds into them. The constructor forwards the
 * binding setup to ViewDataBinding and stores each view.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.payment.billing.BillingInfoCoordinator;

import com.google.android.material.textfield.TextInputLayout;

public abstract class UpdateBillingInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout paymentSubmitUpdateBillingPanel;

    @NonNull
    public final TextInputLayout taxContainer;

    @NonNull
    public final TextInputLayout tcknContainer;

    /**
     * Coordinator last passed to setUpdateBillingInfoHolder; it may be null.
     */
    protected BillingInfoCoordinator mUpdateBillingInfoHolder;

    protected UpdateBillingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout paymentSubmitUpdateBillingPanel,
        TextInputLayout taxContainer,
        TextInputLayout tcknContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentSubmitUpdateBillingPanel = paymentSubmitUpdateBillingPanel;
        this.taxContainer = taxContainer;
        this.tcknContainer = tcknContainer;
    }

    public abstract void setUpdateBillingInfoHolder(@Nullable BillingInfoCoordinator updateBillingInfoHolder);
}
