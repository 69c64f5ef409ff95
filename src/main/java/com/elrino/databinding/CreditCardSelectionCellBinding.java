/*
 * Holds no views and only a CreditCardSelectionCellModel in mCellModel; the constructor hands its
 * arguments straight to ViewDataBinding.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import payment.creditcard.cell.CreditCardSelectionCellModel;

public abstract class CreditCardSelectionCellBinding extends ViewDataBinding {
  protected CreditCardSelectionCellModel mCellModel;

  protected CreditCardSelectionCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
