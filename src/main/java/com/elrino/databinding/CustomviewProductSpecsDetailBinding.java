/*
 * Holds the views of the customview_product_specs_detail layout (a RecyclerView, a GGTextView and
 * a plain View) plus a ProductSpecsViewModel. A subclass's setViewModel writes the model, and
 * getViewModel reads it back. inflate defaults the binding component from DataBindingUtil and
 * delegates to the four-argument form.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.cart.ProductSpecsViewModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class CustomviewProductSpecsDetailBinding extends ViewDataBinding {
  public final RecyclerView rvSpecs;

  public final GGTextView txtProductSpecs;

  public final View view;

  protected ProductSpecsViewModel mViewModel;

  protected CustomviewProductSpecsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSpecs, GGTextView txtProductSpecs, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpecs = rvSpecs;
    this.txtProductSpecs = txtProductSpecs;
    this.view = view;
  }

  public abstract void setViewModel(ProductSpecsViewModel viewModel);

  /**
   * Returns mViewModel as stored, which is null until a subclass sets it.
   */
  public ProductSpecsViewModel getViewModel() {
    return mViewModel;
  }

  public static CustomviewProductSpecsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomviewProductSpecsDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the inflated layout resolves to this binding class.
    return (CustomviewProductSpecsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.customview_product_specs_detail, root, attachToRoot, component);
  }
}
