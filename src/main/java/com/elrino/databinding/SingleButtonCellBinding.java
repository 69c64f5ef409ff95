/*
 * Holds a single GGButton and a ButtonCellModel in mCellModel, which no code here assigns; the
 * constructor stores the button as a final field.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import buttoncell.ButtonCellModel;

import com.obvevex.customcomponents.GGButton;

public abstract class SingleButtonCellBinding extends ViewDataBinding {
  public final GGButton button;

  protected ButtonCellModel mCellModel;

  protected SingleButtonCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
