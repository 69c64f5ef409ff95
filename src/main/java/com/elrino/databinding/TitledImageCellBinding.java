/*
 * Holds no views and only a TitledImageCell in mCellModel; its constructor passes everything to
 * ViewDataBinding.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import feed.cells.TitledImageCell;

public abstract class TitledImageCellBinding extends ViewDataBinding {
  protected TitledImageCell mCellModel;

  protected TitledImageCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
