/*
 * Carries one PersonalInfoFormState variable for a layout with no exposed views; setHolder is the
 * only way to supply it, and mHolder stays null until then.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import account.state.PersonalInfoFormState;

public abstract class HolderDataBinding extends ViewDataBinding {
  protected PersonalInfoFormState mHolder;

  protected HolderDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHolder(PersonalInfoFormState holder);
}
