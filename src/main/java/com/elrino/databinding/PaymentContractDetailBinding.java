/*
 * Wraps the payment contract detail layout, which exposes only a close image and a title text. It
 * also holds a PaymentContractDetailViewModel set through setViewModel. inflate builds
 * fragment_payment_contract_detail with the default binding component.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.contractdetail.PaymentContractDetailViewModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class PaymentContractDetailBinding extends ViewDataBinding {
    /**
     * No click handling is attached here, so the close image responds only after some caller sets
     * a listener on it.
     */
    public final ImageView close;
    public final GGTextView title;
    protected PaymentContractDetailViewModel mViewModel;

    protected PaymentContractDetailBinding(Object obj, View view, int i, ImageView close, GGTextView title) {
        super(obj, view, i);
        this.close = close;
        this.title = title;
    }

    public static PaymentContractDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component obj. The cast throws ClassCastException if the
     * inflated layout's binding is not this type.
     */
    @Deprecated
    public static PaymentContractDetailBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (PaymentContractDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_payment_contract_detail, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(PaymentContractDetailViewModel paymentContractDetailViewModel);
}
