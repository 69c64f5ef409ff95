/*
 * Base for a binding driven by a PaymentPromotionViewModel. The model is kept in mViewModel, and
 * subclasses set it through setViewModel, which accepts null.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import payment.checkout2.PaymentPromotionViewModel;

public abstract class SimpleViewModelBinding extends ViewDataBinding {

    protected PaymentPromotionViewModel mViewModel;

    protected SimpleViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable PaymentPromotionViewModel viewModel);
}
