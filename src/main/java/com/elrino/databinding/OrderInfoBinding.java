package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.address.PaymentAddressViewModel;

/**
 * Exposes the order info section of the payment address screen: an edit-cart action, an info row
 * with icon and description, and the list of ordered items. A PaymentAddressViewModel is its bound
 * variable, set through the abstract setViewModel.
 */
public abstract class OrderInfoBinding extends ViewDataBinding {

    public final AppCompatTextView editCartBtn;

    public final AppCompatTextView infoDescTv;

    public final AppCompatImageView infoIv;

    /**
     * Container of infoIv and infoDescTv, exposed separately so the whole info row can be shown or
     * hidden as one.
     */
    public final ConstraintLayout infoRoot;

    public final RecyclerView orderListRcv;

    protected PaymentAddressViewModel mViewModel;

    protected OrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView editCartBtn, AppCompatTextView infoDescTv, AppCompatImageView infoIv, ConstraintLayout infoRoot, RecyclerView orderListRcv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCartBtn = editCartBtn;
        this.infoDescTv = infoDescTv;
        this.infoIv = infoIv;
        this.infoRoot = infoRoot;
        this.orderListRcv = orderListRcv;
    }

    public abstract void setViewModel(PaymentAddressViewModel viewModel);
}
