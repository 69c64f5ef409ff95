/*
 * Holds one FrameLayout, scratchCardHomeInlineBanner, and an InlineCellModel in mCellModel; no
 * setter is declared, so the model stays null until a subclass assigns it.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import teldavo.InlineCellModel;

public abstract class ScratchCardHomeInlineBannerBinding extends ViewDataBinding {
  public final FrameLayout scratchCardHomeInlineBanner;

  protected InlineCellModel mCellModel;

  protected ScratchCardHomeInlineBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout scratchCardHomeInlineBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scratchCardHomeInlineBanner = scratchCardHomeInlineBanner;
  }
}
