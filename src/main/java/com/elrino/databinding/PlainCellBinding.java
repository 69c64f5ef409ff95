/*
 * Holds no views and only a BasketProductRollerSliderCellModel in mCellModel; its constructor
 * passes everything to ViewDataBinding.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.basket.roller.BasketProductRollerSliderCellModel;

public abstract class PlainCellBinding extends ViewDataBinding {
  protected BasketProductRollerSliderCellModel mCellModel;

  protected PlainCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
