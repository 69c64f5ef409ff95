/*
 * Exposes the single RecyclerView of a delivery-options selection layout, plus a bindable
 * PaymentDeliveryViewModel slot that subclasses fill through setViewModel. It has no inflate
 * helper or getter, so callers work with it through a concrete subclass.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.factory.payment.PaymentDeliveryViewModel;

public abstract class DeliveryOptionsSelectionBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView fragmentDeliveryOptionsSelectionRecyclerview;

  /**
   * Starts null, and the setter accepts null as well.
   */
  @Bindable
  protected PaymentDeliveryViewModel mViewModel;

  protected DeliveryOptionsSelectionBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fragmentDeliveryOptionsSelectionRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentDeliveryOptionsSelectionRecyclerview = fragmentDeliveryOptionsSelectionRecyclerview;
  }

  public abstract void setViewModel(@Nullable PaymentDeliveryViewModel viewModel);
}
