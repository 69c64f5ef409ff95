/*
 * Ties the payment fragment's layout to seventeen separately settable view-model and presenter
 * objects, covering cards, card points, delivery, installments, masterpass, promotions, address,
 * contract, order summary and sticky price. It also exposes the screen's app bar, toolbar, scroll
 * container, shimmer placeholder and root views. Three fields are themselves bindings for included
 * sub-layouts, so their inner views are reached through those nested objects. Each variable has
 * its own abstract setter and stays null until that setter runs. Instances come from inflate,
 * which inflates R.layout.fragment_payment.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.payment.alternative.AlternativePaymentViewModel;
import app.payment.cardinfo.RegisteredCardsViewModel;
import payment.cardpoint.CardPointViewModel;
import app.factory.payment.PaymentDeliveryViewModel;
import app.payment.di4.PaymentCellsViewModel;
import app.providers.submit.IdentityRequirementViewModel2;
import app.wallet.InstallmentViewModel;
import masterpass.MasterpassPaymentViewModel;
import app.injection.payment.PaymentMasterpassViewModel;
import app.masterpass.di.CreditCardViewModel;
import payment.ordersummary.OrderSummaryViewModel;
import payment.address.PaymentAddressViewModel;
import app.payment.contract.PaymentContractViewModel;
import app.payment.inject2.PaymentViewModel;
import payment.promotion.PromotionDefinePresenter;
import payment.checkout2.PaymentPromotionViewModel;
import app.payment.stickyprice.StickyPriceViewModel;

public abstract class PaymentBinding extends ViewDataBinding {
  public final AppBarLayout appbarLayout;

  /**
   * Nested binding for the included card-input layout; its views and variables are reached through
   * this object, not through fields of this class.
   */
  public final MasterpassCardInputBinding fragmentPaymentLayoutCardInfo;

  /**
   * Nested binding for the included link-card layout, accessed the same way as the card-input
   * binding.
   */
  public final MasterpassLinkCardBinding layoutLinkCard;

  public final LinearLayout linearLayout;

  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding for the included sticky area. It is separate from mStickyViewModel, which is
   * set on this outer binding.
   */
  public final PaymentStickyBinding paymentSticky;

  public final ConstraintLayout rootView;

  /**
   * A ShimmerFrameLayout from the shimmer library, which can animate a loading shimmer over its
   * children.
   */
  public final ShimmerFrameLayout shimmerViewContainer;

  public final MaterialToolbar toolbar;

  /**
   * Each protected field from here on holds the object last passed to its matching setter and is
   * null before that.
   */
  protected AlternativePaymentViewModel mAlternativePaymentViewModel;

  protected RegisteredCardsViewModel mCardInfoViewModel;

  protected CardPointViewModel mCardPointViewModel;

  protected PaymentDeliveryViewModel mDeliveryInfoViewModel;

  protected PaymentCellsViewModel mGenericViewViewModel;

  protected IdentityRequirementViewModel2 mIdentityRequirementViewModel;

  protected InstallmentViewModel mInstallmentViewModel;

  /**
   * A MasterpassPaymentViewModel, a different type from the PaymentMasterpassViewModel held in
   * mMasterpassViewModel, so the two setters take different arguments.
   */
  protected MasterpassPaymentViewModel mMasterpassTermsOfUseViewModel;

  protected PaymentMasterpassViewModel mMasterpassViewModel;

  protected CreditCardViewModel mNewCreditCardViewModel;

  protected OrderSummaryViewModel mOrderSummaryViewModel;

  protected PaymentAddressViewModel mPaymentAddressViewModel;

  protected PaymentContractViewModel mPaymentContractViewModel;

  protected PaymentViewModel mPaymentViewModel;

  /**
   * Holds a PromotionDefinePresenter; setPromotionDefineViewModel takes the same type.
   */
  protected PromotionDefinePresenter mPromotionDefineViewModel;

  protected PaymentPromotionViewModel mPromotionSelectionViewModel;

  protected StickyPriceViewModel mStickyViewModel;

  protected PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, MasterpassCardInputBinding fragmentPaymentLayoutCardInfo,
      MasterpassLinkCardBinding layoutLinkCard, LinearLayout linearLayout,
      NestedScrollView nestedScrollView, PaymentStickyBinding paymentSticky,
      ConstraintLayout rootView, ShimmerFrameLayout shimmerViewContainer, MaterialToolbar toolbar) {
    // The superclass receives the root and the local observable-field count first. The nine view
    // and nested-binding references are then stored in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.fragmentPaymentLayoutCardInfo = fragmentPaymentLayoutCardInfo;
    this.layoutLinkCard = layoutLinkCard;
    this.linearLayout = linearLayout;
    this.nestedScrollView = nestedScrollView;
    this.paymentSticky = paymentSticky;
    this.rootView = rootView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
  }

  /**
   * Each abstract setter below matches one protected field above and is implemented by a concrete
   * subclass; a caller sets only the variables the screen needs.
   */
  public abstract void setAlternativePaymentViewModel(
      AlternativePaymentViewModel alternativePaymentViewModel);

  public abstract void setCardInfoViewModel(RegisteredCardsViewModel cardInfoViewModel);

  public abstract void setCardPointViewModel(CardPointViewModel cardPointViewModel);

  public abstract void setDeliveryInfoViewModel(
      PaymentDeliveryViewModel deliveryInfoViewModel);

  public abstract void setGenericViewViewModel(PaymentCellsViewModel genericViewViewModel);

  public abstract void setIdentityRequirementViewModel(
      IdentityRequirementViewModel2 identityRequirementViewModel);

  public abstract void setInstallmentViewModel(
      InstallmentViewModel installmentViewModel);

  public abstract void setMasterpassTermsOfUseViewModel(
      MasterpassPaymentViewModel masterpassTermsOfUseViewModel);

  public abstract void setMasterpassViewModel(
      PaymentMasterpassViewModel masterpassViewModel);

  public abstract void setNewCreditCardViewModel(
      CreditCardViewModel newCreditCardViewModel);

  public abstract void setOrderSummaryViewModel(
      OrderSummaryViewModel orderSummaryViewModel);

  public abstract void setPaymentAddressViewModel(
      PaymentAddressViewModel paymentAddressViewModel);

  public abstract void setPaymentContractViewModel(
      PaymentContractViewModel paymentContractViewModel);

  public abstract void setPaymentViewModel(PaymentViewModel paymentViewModel);

  public abstract void setPromotionDefineViewModel(
      PromotionDefinePresenter promotionDefineViewModel);

  public abstract void setPromotionSelectionViewModel(
      PaymentPromotionViewModel promotionSelectionViewModel);

  public abstract void setStickyViewModel(StickyPriceViewModel stickyViewModel);

  /**
   * Passes the registered default component, or null if none has been set.
   */
  public static PaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_payment and returns the binding typed as PaymentBinding. When
    // attachToRoot is false, the caller must add the root view itself.
    return ViewDataBinding.<PaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }
}
