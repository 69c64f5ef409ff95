/*
 * Binding for a credit card cell layout that exposes no views, only a protected
 * CreditCardCellModel slot that nothing here assigns.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.paymentcards.CreditCardCellModel;

public abstract class ModelCellBinding extends ViewDataBinding {
    
    protected CreditCardCellModel mCellModel;

    protected ModelCellBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
