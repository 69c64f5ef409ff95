/*
 * Binds one ordered-product row: an image and five text views for title, variant, price, date and
 * cargo. These are fed by two bindable variables, an OrderProduct and a sale-code string, each
 * with its own setter. Because the two values are set separately, either one may be bound while
 * the other is still null.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import app.order.product.OrderProduct;

public abstract class OrderProductItemBinding extends ViewDataBinding {
  @NonNull
  public final GGTextView productCargoText;

  @NonNull
  public final GGTextView productDateText;

  @NonNull
  public final GGImageView productImage;

  @NonNull
  public final GGTextView productPriceText;

  @NonNull
  public final GGTextView productTitleText;

  @NonNull
  public final GGTextView productVariantText;

  @Bindable
  protected OrderProduct mOrderProduct;

  /**
   * Held apart from the product and set through setSaleCodeText, which accepts null.
   */
  @Bindable
  protected String mSaleCodeText;

  /**
   * The view arguments follow the alphabetical order of the field names. Five of them are
   * GGTextViews, so a swapped argument compiles but shows text in the wrong view.
   */
  protected OrderProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGTextView productCargoText, GGTextView productDateText, GGImageView productImage,
      GGTextView productPriceText, GGTextView productTitleText, GGTextView productVariantText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCargoText = productCargoText;
    this.productDateText = productDateText;
    this.productImage = productImage;
    this.productPriceText = productPriceText;
    this.productTitleText = productTitleText;
    this.productVariantText = productVariantText;
  }

  public abstract void setOrderProduct(@Nullable OrderProduct orderProduct);

  public abstract void setSaleCodeText(@Nullable String saleCodeText);
}
