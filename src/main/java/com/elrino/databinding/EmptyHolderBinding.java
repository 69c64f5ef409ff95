/*
 * Binding with no view references, only a bindable BillingFieldHolder slot whose setter a subclass
 * supplies.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import billinginfo.BillingFieldHolder;

public abstract class EmptyHolderBinding extends ViewDataBinding {
  @Bindable
  protected BillingFieldHolder mHolder;

  /**
   * Only forwards to ViewDataBinding, since there are no view fields to assign.
   */
  protected EmptyHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHolder(@Nullable BillingFieldHolder holder);
}
