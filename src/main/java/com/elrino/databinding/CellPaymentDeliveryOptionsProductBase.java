/*
 * Base binding for a delivery-options product cell that shows a product image and a product title.
 * The cell's DeliveryProductCell model is kept in mCellModel for subclasses to read. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding,
 * then stores both views in final fields.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import payment.delivery.DeliveryProductCell;

public abstract class CellPaymentDeliveryOptionsProductBase extends ViewDataBinding {

    protected DeliveryProductCell mCellModel;
    @NonNull
    public final com.v2.ui.commonviews.GGImageView cellPaymentDeliveryOptionsProductImageViewProduct;
    @NonNull
    public final com.obvevex.customcomponents.GGTextView cellPaymentDeliveryOptionsProductTextViewProductTitle;

    protected CellPaymentDeliveryOptionsProductBase(Object _bindingComponent, View _root, int _localFieldCount
, com.v2.ui.commonviews.GGImageView cellPaymentDeliveryOptionsProductImageViewProduct, com.obvevex.customcomponents.GGTextView cellPaymentDeliveryOptionsProductTextViewProductTitle) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.cellPaymentDeliveryOptionsProductImageViewProduct = cellPaymentDeliveryOptionsProductImageViewProduct;
        this.cellPaymentDeliveryOptionsProductTextViewProductTitle = cellPaymentDeliveryOptionsProductTextViewProductTitle;
    }
}
