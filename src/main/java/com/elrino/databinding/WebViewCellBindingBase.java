package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.contract3.PaymentContractWebViewCellModel;

/**
 * Base for the payment contract's web view cell binding (WebViewCellBinding); the concrete binding implements setCellModel.
 */
public abstract class WebViewCellBindingBase extends ViewDataBinding {
    protected PaymentContractWebViewCellModel mCellModel;

    protected WebViewCellBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setCellModel(PaymentContractWebViewCellModel cellModel);
}
