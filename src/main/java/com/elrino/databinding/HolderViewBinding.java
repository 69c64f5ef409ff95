/*
 * Carries one CompanyTitleLiveDataHolder variable and no view fields; mHolder stays null until
 * setHolder, which a concrete subclass implements, is called.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cards.di2.CompanyTitleLiveDataHolder;

public abstract class HolderViewBinding extends ViewDataBinding {
  protected CompanyTitleLiveDataHolder mHolder;

  protected HolderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHolder(CompanyTitleLiveDataHolder holder);
}
