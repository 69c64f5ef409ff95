package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import payment.creditcard.cell.CreditCardSelectionCellModel;

/**
 * Base for the saved card radio cell's binding (RadioCellBinding); the concrete binding implements setCellModel.
 */
public abstract class RadioCellBindingBase extends ViewDataBinding {
    protected CreditCardSelectionCellModel mCellModel;

    protected RadioCellBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setCellModel(CreditCardSelectionCellModel cellModel);
}
