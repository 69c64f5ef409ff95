/*
 * Holds the views of one product row on the payment success screen: an image, a title, a
 * description, a price, cargo info text and a separator view. Its cell model is a
 * PaymentSuccessProductCell, kept in the protected mCellModel field, which no method here assigns.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.singleton.PaymentSuccessProductCell;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class ProductSummaryBinding2 extends ViewDataBinding {
    
    public final GGTextView productCargoInfoTv;
    public final GGTextView productDescTv;
    public final GGImageView productIv;
    public final GGTextView productPriceTv;
    public final GGTextView productTitleTv;
    /**
     * A plain View, so only its size, background and visibility can change.
     */
    public final View separator;
    protected PaymentSuccessProductCell mCellModel;

    protected ProductSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        GGTextView productCargoInfoTv, GGTextView productDescTv, GGImageView productIv,
        GGTextView productPriceTv, GGTextView productTitleTv, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productCargoInfoTv = productCargoInfoTv;
        this.productDescTv = productDescTv;
        this.productIv = productIv;
        this.productPriceTv = productPriceTv;
        this.productTitleTv = productTitleTv;
        this.separator = separator;
    }
}
