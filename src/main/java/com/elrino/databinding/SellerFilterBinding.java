/*
 * Binds the seller filter screen to a DetailedSearchViewModel. It exposes an app bar with a
 * toolbar, a seller-name TextInputLayout, a TextInputEditText, a submit button and a FrameLayout
 * loading container. The short inflate form supplies the default binding component, and both forms
 * end in inflating R.layout.fragment_seller_filter. setViewModel then attaches the model.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;

import app.view.provider.DetailedSearchViewModel;

public abstract class SellerFilterBinding extends ViewDataBinding {
  public final TextInputEditText searchFilterEdittext;

  /**
   * Only the reference is held here; nothing in this class shows or hides the container.
   */
  public final FrameLayout searchFilterLoadingContainer;

  public final TextInputLayout searchFilterSellerName;

  public final AppBarLayout sellerFilterAppbar;

  public final GGButton sellerFilterSubmit;

  public final Toolbar sellerFilterToolbar;

  /**
   * Null until setViewModel is called.
   */
  protected DetailedSearchViewModel mViewModel;

  protected SellerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText searchFilterEdittext, FrameLayout searchFilterLoadingContainer,
      TextInputLayout searchFilterSellerName, AppBarLayout sellerFilterAppbar,
      GGButton sellerFilterSubmit, Toolbar sellerFilterToolbar) {
    // The superclass gets the root and the observable-field count before the six view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchFilterEdittext = searchFilterEdittext;
    this.searchFilterLoadingContainer = searchFilterLoadingContainer;
    this.searchFilterSellerName = searchFilterSellerName;
    this.sellerFilterAppbar = sellerFilterAppbar;
    this.sellerFilterSubmit = sellerFilterSubmit;
    this.sellerFilterToolbar = sellerFilterToolbar;
  }

  public abstract void setViewModel(DetailedSearchViewModel viewModel);

  public static SellerFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns a SellerFilterBinding for the inflated R.layout.fragment_seller_filter, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<SellerFilterBinding>inflateInternal(inflater, R.layout.fragment_seller_filter, root, attachToRoot, component);
  }
}
