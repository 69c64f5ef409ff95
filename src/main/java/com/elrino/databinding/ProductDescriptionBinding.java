/*
 * Binds a product-description input area, a TextInputLayout plus a title text view, to a view
 * model. The view references are fixed by the constructor, while the view model field stays null
 * until setViewModel is called.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGTextView;

import app.sellerio.SynoZaViewModel;

/**
 * One SynoZaViewModel variable and two views.
 */
public abstract class ProductDescriptionBinding extends ViewDataBinding {
  public final TextInputLayout addressEditText;

  public final GGTextView productDescriptionTitle;

  protected SynoZaViewModel mViewModel;

  protected ProductDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout addressEditText, GGTextView productDescriptionTitle) {
    // The superclass takes the root view and the observable-field count before the two view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.productDescriptionTitle = productDescriptionTitle;
  }

  public abstract void setViewModel(SynoZaViewModel viewModel);
}
