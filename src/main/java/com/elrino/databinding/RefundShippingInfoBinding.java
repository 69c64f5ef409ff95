/*
 * Ties the refund shipping information screen, inflated from fragment_refund_shipping_info, to an
 * OrderRefundShippingInfoViewModel. The views form a seller refund block, made of a title and text
 * pairs for address, city, district and phone separated by plain View dividers. They also form a
 * cargo selection row with its icon, text, down arrow and form container. A toolbar inside an app
 * bar, a barrier and a button complete the set. The view model goes in through setViewModel and
 * comes back out through getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import order.refund.shippinginfo.OrderRefundShippingInfoViewModel;

public abstract class RefundShippingInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A ConstraintLayout Barrier is never drawn; it positions other views against the farthest edge
   * of the views it references, so there is no content to set on it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final GGButton cancelSuccessBtn;

  /**
   * The seller fields come in pairs, a DescTxt view and a matching Txt view for address, city,
   * district and phone. New fields should follow the same pairing so constructor order stays
   * readable.
   */
  @NonNull
  public final GGTextView refundSellerAddressDescTxt;

  @NonNull
  public final GGTextView refundSellerAddressTxt;

  @NonNull
  public final GGTextView refundSellerCityDescTxt;

  @NonNull
  public final GGTextView refundSellerCityTxt;

  @NonNull
  public final GGTextView refundSellerDescTxt;

  @NonNull
  public final GGTextView refundSellerDistrictDescTxt;

  @NonNull
  public final GGTextView refundSellerDistrictTxt;

  @NonNull
  public final GGTextView refundSellerInfoTitleTxt;

  @NonNull
  public final GGTextView refundSellerPhoneDescTxt;

  @NonNull
  public final GGTextView refundSellerPhoneTxt;

  @NonNull
  public final GGTextView refundSellerTitleTxt;

  @NonNull
  public final GGImageView refundShippingIv;

  @NonNull
  public final GGImageView selectCargoDownArrowIv;

  @NonNull
  public final GGImageView selectCargoIv;

  /**
   * Row container for the cargo selection, holding the icon, text and down arrow referenced below.
   */
  @NonNull
  public final ConstraintLayout selectCargoRoot;

  @NonNull
  public final GGTextView selectCargoTxt;

  @NonNull
  public final LinearLayout selectedCargoFieldForm;

  @NonNull
  public final ConstraintLayout sellerRefundInfoRoot;

  /**
   * The five separators are all plain Views, so only the constructor argument order decides which
   * inflated view each number refers to.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Starts null, so getViewModel returns null until a model has been stored.
   */
  @Bindable
  protected OrderRefundShippingInfoViewModel mViewModel;

  /**
   * Takes 27 views after the three ViewDataBinding arguments, in alphabetical order of field name.
   * Many share a type: twelve GGTextViews, five Views, three GGImageViews and two
   * ConstraintLayouts. A reordered call therefore compiles yet wires the wrong views.
   */
  protected RefundShippingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Barrier barrier, GGButton cancelSuccessBtn,
      GGTextView refundSellerAddressDescTxt, GGTextView refundSellerAddressTxt,
      GGTextView refundSellerCityDescTxt, GGTextView refundSellerCityTxt,
      GGTextView refundSellerDescTxt, GGTextView refundSellerDistrictDescTxt,
      GGTextView refundSellerDistrictTxt, GGTextView refundSellerInfoTitleTxt,
      GGTextView refundSellerPhoneDescTxt, GGTextView refundSellerPhoneTxt,
      GGTextView refundSellerTitleTxt, GGImageView refundShippingIv,
      GGImageView selectCargoDownArrowIv, GGImageView selectCargoIv,
      ConstraintLayout selectCargoRoot, GGTextView selectCargoTxt,
      LinearLayout selectedCargoFieldForm, ConstraintLayout sellerRefundInfoRoot, View separator1,
      View separator2, View separator3, View separator4, View separator5, MaterialToolbar toolbar) {
    // The binding component, root and local field count go to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.barrier = barrier;
    this.cancelSuccessBtn = cancelSuccessBtn;
    this.refundSellerAddressDescTxt = refundSellerAddressDescTxt;
    this.refundSellerAddressTxt = refundSellerAddressTxt;
    this.refundSellerCityDescTxt = refundSellerCityDescTxt;
    this.refundSellerCityTxt = refundSellerCityTxt;
    this.refundSellerDescTxt = refundSellerDescTxt;
    this.refundSellerDistrictDescTxt = refundSellerDistrictDescTxt;
    this.refundSellerDistrictTxt = refundSellerDistrictTxt;
    this.refundSellerInfoTitleTxt = refundSellerInfoTitleTxt;
    this.refundSellerPhoneDescTxt = refundSellerPhoneDescTxt;
    this.refundSellerPhoneTxt = refundSellerPhoneTxt;
    this.refundSellerTitleTxt = refundSellerTitleTxt;
    this.refundShippingIv = refundShippingIv;
    this.selectCargoDownArrowIv = selectCargoDownArrowIv;
    this.selectCargoIv = selectCargoIv;
    this.selectCargoRoot = selectCargoRoot;
    this.selectCargoTxt = selectCargoTxt;
    this.selectedCargoFieldForm = selectedCargoFieldForm;
    this.sellerRefundInfoRoot = sellerRefundInfoRoot;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.toolbar = toolbar;
  }

  /**
   * Abstract; the subclass decides how the model reaches mViewModel and the layout. It accepts
   * null.
   */
  public abstract void setViewModel(@Nullable OrderRefundShippingInfoViewModel viewModel);

  /**
   * Returns mViewModel as it currently stands, null before a model is bound.
   */
  public OrderRefundShippingInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only lends layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static RefundShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit, nullable binding component; the three-argument form
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static RefundShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns it typed as this binding.
    return ViewDataBinding.<RefundShippingInfoBinding>inflateInternal(inflater, R.layout.fragment_refund_shipping_info, root, attachToRoot, component);
  }
}
