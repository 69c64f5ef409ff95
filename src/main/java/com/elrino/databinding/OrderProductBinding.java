/*
 * Binding with a header text view, a product RecyclerView and a PaymentSuccessProductsViewModel
 * variable set through the abstract setViewModel. No inflate factory is declared, so it is created
 * elsewhere, for example as a child binding.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.success4.PaymentSuccessProductsViewModel;

import com.obvevex.customcomponents.GGTextView;

public abstract class OrderProductBinding extends ViewDataBinding {

    public final GGTextView orderProductHeader;

    public final RecyclerView productRv;

    /**
     * Null until a subclass assigns it; there is no getter.
     */
    protected PaymentSuccessProductsViewModel mViewModel;

    protected OrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount, GGTextView orderProductHeader, RecyclerView productRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderProductHeader = orderProductHeader;
        this.productRv = productRv;
    }

    public abstract void setViewModel(PaymentSuccessProductsViewModel viewModel);
}
