/*
 * Binds one order-info row of the payment-success screen: a key text view and a value text view
 * driven by an OrderInfoRow layout model. Callers inflate through the static inflate methods, then
 * pass the row to setLayoutModel. The short inflate form fills in the default binding component
 * and delegates to the long form.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

import postpayment.OrderInfoRow;

public abstract class OrderSuccessInfoItemBinding extends ViewDataBinding {
  public final GGTextView tvOrderSuccessKey;

  public final GGTextView tvOrderSuccessValue;

  /**
   * Holds the OrderInfoRow passed to setLayoutModel; it is null before that call.
   */
  protected OrderInfoRow mLayoutModel;

  protected OrderSuccessInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GGTextView tvOrderSuccessKey, GGTextView tvOrderSuccessValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderSuccessKey = tvOrderSuccessKey;
    this.tvOrderSuccessValue = tvOrderSuccessValue;
  }

  public abstract void setLayoutModel(OrderInfoRow layoutModel);

  public static OrderSuccessInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderSuccessInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.layout_payment_success_order_info_item and returns its binding, attached
    // to root only if attachToRoot is true.
    return ViewDataBinding.<OrderSuccessInfoItemBinding>inflateInternal(inflater, R.layout.layout_payment_success_order_info_item, root, attachToRoot, component);
  }
}
