/*
 * Holds no views, only an IdentifiedFeedCell in mCellModel, and passes its constructor arguments
 * to ViewDataBinding.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import belleria.IdentifiedFeedCell;

public abstract class IdentifiedFeedCellBinding extends ViewDataBinding {
  protected IdentifiedFeedCell mCellModel;

  protected IdentifiedFeedCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
