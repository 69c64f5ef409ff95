package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cancelsuccess.di.WelmeVanCellModel;

/**
 * Binding that exposes no views and only carries the WelmeVanCellModel for its row.
 */
public abstract class WelmeVanCellBinding extends ViewDataBinding {
  protected WelmeVanCellModel mCellModel;

  protected WelmeVanCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
