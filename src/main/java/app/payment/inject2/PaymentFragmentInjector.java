/*
 * Assigns already-resolved dependencies into fields of a PaymentFragment, with one static method
 * per field. Each method writes a single distinct field and reads nothing, so the calls can run in
 * any order, and calling one again simply overwrites the earlier value. No method checks for null,
 * so a null argument is stored as is. PaymentFragment lives in another package, so every target
 * field must stay public for these assignments to compile. Renaming a field there requires
 * changing the matching method here.
 */
package app.payment.inject2;

import app.KeyboardHelper;
import app.cvc.ui.InfoDialogHandler;
import app.factory.payment.ExtraInfoDialogNavigator;
import app.factory.payment.PaymentDeliveryViewModel;
import app.injection.payment.MasterpassDialogHelper;
import app.injection.payment.MasterpassErrorHandler;
import app.injection.payment.PayDialogHelper;
import app.injection.payment.PaymentMasterpassViewModel;
import app.injection.payment.RegisterLinkDialogHelper;
import app.masterpass.di.ClearFocusOnClickListener;
import app.masterpass.di.CreditCardViewModel;
import app.masterpass.di.HideKeyboardOnTouchListener;
import app.masterpass4.ErrorResultHandler;
import app.payment.alternative.AlternativePaymentViewModel;
import app.payment.cardinfo.RegisteredCardsViewModel;
import app.payment.contract.PaymentContractViewModel;
import app.payment.di4.PaymentCellsViewModel;
import app.payment.stickyprice.StickyPriceViewModel;
import app.providers.submit.IdentityRequirementViewModel2;
import app.wallet.InstallmentViewModel;

import com.v2.payment.v2.PaymentFragment;

import datasource.MutableContent;

import masterpass.MasterpassPaymentViewModel;

import payment.address.PaymentAddressViewModel;
import payment.cardpoint.CardPointViewModel;
import payment.checkout2.PaymentPromotionViewModel;
import payment.ordersummary.OrderSummaryViewModel;
import payment.promotion.PromotionDefinePresenter;

/**
 * PaymentFragmentInjector.java: initialize injectable fields in fragment
 */
public final class PaymentFragmentInjector {
  /**
   * Method names do not describe what they store. When wiring a new dependency, go by the
   * parameter type and the assigned field.
   */
  public static void injectRepository(PaymentFragment instance, PaymentViewModel repository) {
    instance.paymentViewModel = repository;
  }

  public static void injectBnHandler(PaymentFragment instance, PromotionDefinePresenter bnHandler) {
    instance.promotionDefineViewModel = bnHandler;
  }

  public static void injectTracker2(PaymentFragment instance, PaymentPromotionViewModel tracker2) {
    instance.promotionSelectionViewModel = tracker2;
  }

  /**
   * Shares its parameter type with injectRouter, yet stores the handler in
   * securityCodeInfoClickObserver rather than infoDialogHandler. The type alone cannot tell the
   * two apart, so the caller must pick the right method.
   */
  public static void injectRouter2(PaymentFragment instance, InfoDialogHandler router2) {
    instance.securityCodeInfoClickObserver = router2;
  }

  public static void injectEnHandler(PaymentFragment instance, StickyPriceViewModel enHandler) {
    instance.stickyViewModel = enHandler;
  }

  public static void injectNavigator(PaymentFragment instance, AlternativePaymentViewModel navigator) {
    instance.alternativePaymentViewModel = navigator;
  }

  public static void injectDialogHelper(PaymentFragment instance, RegisteredCardsViewModel dialogHelper) {
    instance.cardInfoViewModel = dialogHelper;
  }

  public static void injectHandler(PaymentFragment instance, CardPointViewModel handler) {
    instance.cardPointViewModel = handler;
  }

  public static void injectFormatter(PaymentFragment instance, PaymentDeliveryViewModel formatter) {
    instance.deliveryInfoViewModel = formatter;
  }

  /**
   * The click listener goes into the expiry-date end-icon field. injectTracker below fills the
   * expiry-date touch field with a different listener type.
   */
  public static void injectAnalytics(PaymentFragment instance, ClearFocusOnClickListener analytics) {
    instance.expireDateEndIconClickListener = analytics;
  }

  public static void injectTracker(PaymentFragment instance, HideKeyboardOnTouchListener tracker) {
    instance.expireDateTouchListener = tracker;
  }

  public static void injectValidator(PaymentFragment instance, ExtraInfoDialogNavigator validator) {
    instance.extraInfoDialogNavigator = validator;
  }

  public static void injectLogger(PaymentFragment instance, PaymentCellsViewModel logger) {
    instance.genericViewViewModel = logger;
  }

  public static void injectStore(PaymentFragment instance, IdentityRequirementViewModel2 store) {
    instance.identityRequirementViewModel = store;
  }

  public static void injectImageLoader(PaymentFragment instance, InstallmentViewModel imageLoader) {
    instance.installmentViewModel = imageLoader;
  }

  public static void injectResources(PaymentFragment instance, KeyboardHelper resources) {
    instance.keyboardUtil = resources;
  }

  /**
   * Any MutableContent<Boolean> binding fits this type, so the value stored in masterPassEligibilityInfoEvent is chosen only
   * by the binding that supplies it.
   */
  public static void injectFlag(PaymentFragment instance, MutableContent<Boolean> flag) {
    instance.masterPassEligibilityInfoEvent = flag;
  }

  public static void injectDispatcher(PaymentFragment instance, ErrorResultHandler dispatcher) {
    instance.masterPassErrorDialogObserver = dispatcher;
  }

  /**
   * Counterpart of injectRouter2: same InfoDialogHandler type, different field.
   */
  public static void injectRouter(PaymentFragment instance, InfoDialogHandler router) {
    instance.infoDialogHandler = router;
  }

  /**
   * MasterpassPaymentViewModel goes to masterpassTermsOfUseViewModel, while injectLoading stores
   * the different type PaymentMasterpassViewModel in masterpassViewModel. The distinct types keep
   * the two from being swapped.
   */
  public static void injectPresenter(PaymentFragment instance,
      MasterpassPaymentViewModel presenter) {
    instance.masterpassTermsOfUseViewModel = presenter;
  }

  public static void injectLoading(PaymentFragment instance, PaymentMasterpassViewModel loading) {
    instance.masterpassViewModel = loading;
  }

  /**
   * CreditCardViewModel is also one of the inputs PaymentStateFactory passes to
   * PaymentFormValidator. The fragment and the validator share it only if that binding returns one
   * instance.
   */
  public static void injectState(PaymentFragment instance, CreditCardViewModel state) {
    instance.newCreditCardViewModel = state;
  }

  public static void injectMessages(PaymentFragment instance, OrderSummaryViewModel messages) {
    instance.orderSummaryViewModel = messages;
  }

  public static void injectPreferences(PaymentFragment instance,
      PaymentAddressViewModel preferences) {
    instance.paymentAddressViewModel = preferences;
  }

  public static void injectNavigation(PaymentFragment instance,
      PaymentContractViewModel navigation) {
    instance.paymentContractViewModel = navigation;
  }

  /**
   * PaymentErrorHandler, the object PaymentSessionFactory builds, is stored as the fragment's
   * error dialog controller.
   */
  public static void injectSession(PaymentFragment instance, PaymentErrorHandler session) {
    instance.paymentErrorDialogController = session;
  }

  /**
   * The MasterpassOtpDialogLauncher fills the fragment's navigator field.
   */
  public static void injectViewState(PaymentFragment instance, MasterpassOtpDialogLauncher viewState) {
    instance.paymentFragmentNavigator = viewState;
  }

  /**
   * This method and the next three fill the paymentMasterpass observer fields, each from its own
   * helper type, so the compiler keeps them from being mixed up.
   */
  public static void injectCardInput(PaymentFragment instance,
      MasterpassDialogHelper cardInput) {
    instance.paymentMasterpassAddSameCardObserver = cardInput;
  }

  public static void injectFormatterHelper(PaymentFragment instance,
      RegisterLinkDialogHelper formatterHelper) {
    instance.paymentMasterpassHasAlreadyAccountObserver = formatterHelper;
  }

  public static void injectPaymentInput(PaymentFragment instance,
      MasterpassErrorHandler paymentInput) {
    instance.paymentMasterpassListCardDialogObserver = paymentInput;
  }

  public static void injectCallbacks(PaymentFragment instance, PayDialogHelper callbacks) {
    instance.paymentMasterpassPayAddUserDialogObserver = callbacks;
  }
}
