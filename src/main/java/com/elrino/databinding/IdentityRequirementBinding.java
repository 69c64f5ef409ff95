/*
 * Binds a layout with no exposed view fields to one IdentityRequirementViewModel2, supplied
 * through setViewModel. The protected field stays null until that call.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.providers.submit.IdentityRequirementViewModel2;

public abstract class IdentityRequirementBinding extends ViewDataBinding {
  protected IdentityRequirementViewModel2 mViewModel;

  protected IdentityRequirementBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(IdentityRequirementViewModel2 viewModel);
}
