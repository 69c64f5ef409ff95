package app.payment5;

import com.obvevex.customcomponents.GGCheckBox;

import app.di.cache.MasterpassTracker;
import app.di.state.PaymentCardViewModel;
import app.payment.inject2.PaymentMethodSelector;
import app.payment6.MasterpassPaymentRegisterPurchaseController;
import payment.masterpass2.MasterpassPaymentPurchaseController;

import gz.d_2;

import o00.a_2;

/**
 * Builds a PaymentController from nine resolved dependencies plus one unresolved provider; each
 * get() makes a new controller.
 */
public final class PaymentScreenFactory implements d_2<PaymentController> {
  private final a_2<MasterpassPaymentRegisterPurchaseController> registerPurchaseControllerProvider;

  private final a_2<GalsaVoPayment> summaryFactoryProvider;

  private final a_2<MasterpassPaymentPurchaseController> purchaseControllerProvider;

  private final a_2<CreditCardPayment> headerFactoryProvider;

  private final a_2<GarantiPayment> optionsFactoryProvider;

  private final a_2<BkmExpressPayment> summaryProvider;

  private final a_2<PaymentMethodSelector> viewProvider;

  private final a_2<PaymentCardViewModel> feeSourceProvider;

  /**
   * Kept as a provider and handed on unresolved; see get().
   */
  private final a_2<GGCheckBox> checkBoxProvider;

  private final a_2<MasterpassTracker> bindingSourceProvider;

  public PaymentScreenFactory(
      a_2<MasterpassPaymentRegisterPurchaseController> registerPurchaseControllerProvider,
      a_2<GalsaVoPayment> summaryFactoryProvider,
      a_2<MasterpassPaymentPurchaseController> purchaseControllerProvider,
      a_2<CreditCardPayment> headerFactoryProvider,
      a_2<GarantiPayment> optionsFactoryProvider,
      a_2<BkmExpressPayment> summaryProvider, a_2<PaymentMethodSelector> viewProvider,
      a_2<PaymentCardViewModel> feeSourceProvider, a_2<GGCheckBox> checkBoxProvider,
      a_2<MasterpassTracker> bindingSourceProvider) {
    this.registerPurchaseControllerProvider = registerPurchaseControllerProvider;
    this.summaryFactoryProvider = summaryFactoryProvider;
    this.purchaseControllerProvider = purchaseControllerProvider;
    this.headerFactoryProvider = headerFactoryProvider;
    this.optionsFactoryProvider = optionsFactoryProvider;
    this.summaryProvider = summaryProvider;
    this.viewProvider = viewProvider;
    this.feeSourceProvider = feeSourceProvider;
    this.checkBoxProvider = checkBoxProvider;
    this.bindingSourceProvider = bindingSourceProvider;
  }

  @Override
  public PaymentController get() {
    // checkBoxProvider is passed as is, not through get(), so no GGCheckBox is obtained while the
    // controller is built; PaymentController decides when, or whether, to resolve it. Adding get()
    // here would not match newInstance's parameter type.
    return newInstance(registerPurchaseControllerProvider.get(), summaryFactoryProvider.get(), purchaseControllerProvider.get(), headerFactoryProvider.get(), optionsFactoryProvider.get(), summaryProvider.get(), viewProvider.get(), feeSourceProvider.get(), checkBoxProvider, bindingSourceProvider.get());
  }

  /**
   * Stores all ten providers; none is resolved until get().
   */
  public static PaymentScreenFactory create(
      a_2<MasterpassPaymentRegisterPurchaseController> registerPurchaseControllerProvider,
      a_2<GalsaVoPayment> summaryFactoryProvider,
      a_2<MasterpassPaymentPurchaseController> purchaseControllerProvider,
      a_2<CreditCardPayment> headerFactoryProvider,
      a_2<GarantiPayment> optionsFactoryProvider,
      a_2<BkmExpressPayment> summaryProvider, a_2<PaymentMethodSelector> viewProvider,
      a_2<PaymentCardViewModel> feeSourceProvider, a_2<GGCheckBox> checkBoxProvider,
      a_2<MasterpassTracker> bindingSourceProvider) {
    return new PaymentScreenFactory(registerPurchaseControllerProvider, summaryFactoryProvider, purchaseControllerProvider, headerFactoryProvider, optionsFactoryProvider, summaryProvider, viewProvider, feeSourceProvider, checkBoxProvider, bindingSourceProvider);
  }

  /**
   * Unlike the other parameters, the checkbox argument is a provider, so callers must pass a
   * provider rather than a GGCheckBox instance.
   */
  public static PaymentController newInstance(
      MasterpassPaymentRegisterPurchaseController registerPurchaseController, GalsaVoPayment summaryFactory,
      MasterpassPaymentPurchaseController purchaseController, CreditCardPayment headerFactory,
      GarantiPayment optionsFactory, BkmExpressPayment summary, PaymentMethodSelector view,
      PaymentCardViewModel feeSource, a_2<GGCheckBox> checkBoxProvider,
      MasterpassTracker bindingSource) {
    return new PaymentController(registerPurchaseController, summaryFactory, purchaseController, headerFactory, optionsFactory, summary, view, feeSource, checkBoxProvider, bindingSource);
  }
}
