/*
 * Assembles a PaymentController for dependency injection from ten dependencies. These include the
 * payment types produced by the other factories in this package (GalsaVoPayment,
 * CreditCardPayment, GarantiPayment, BkmExpressPayment), two Masterpass purchase controllers, a
 * method selector, a card view model and a tracker. get() resolves nine providers at once and
 * passes the GGCheckBox provider itself, unresolved, so PaymentController decides when, and how
 * often, a check box is obtained. newInstance mirrors that mixed signature, and create wraps the
 * constructor.
 */
package app.payment5;

import com.obvevex.customcomponents.GGCheckBox;

import app.di.cache.MasterpassTracker;
import app.di.state.PaymentCardViewModel;
import app.payment.inject2.PaymentMethodSelector;
import app.payment6.MasterpassPaymentRegisterPurchaseController;
import payment.masterpass2.MasterpassPaymentPurchaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentScreenFactory implements Factory<PaymentController> {
  private final Provider<MasterpassPaymentRegisterPurchaseController> registerPurchaseControllerProvider;

  /**
   * Despite its name, this provider yields a GalsaVoPayment. Likewise headerFactoryProvider yields
   * a CreditCardPayment, optionsFactoryProvider a GarantiPayment and summaryProvider a
   * BkmExpressPayment.
   */
  private final Provider<GalsaVoPayment> summaryFactoryProvider;

  private final Provider<MasterpassPaymentPurchaseController> purchaseControllerProvider;

  private final Provider<CreditCardPayment> headerFactoryProvider;

  private final Provider<GarantiPayment> optionsFactoryProvider;

  private final Provider<BkmExpressPayment> summaryProvider;

  private final Provider<PaymentMethodSelector> viewProvider;

  private final Provider<PaymentCardViewModel> feeSourceProvider;

  /**
   * The only field not resolved in get(). The Provider object is handed on as is, so no GGCheckBox
   * is created while the controller is being built.
   */
  private final Provider<GGCheckBox> checkBoxProvider;

  private final Provider<MasterpassTracker> bindingSourceProvider;

  public PaymentScreenFactory(
      Provider<MasterpassPaymentRegisterPurchaseController> registerPurchaseControllerProvider,
      Provider<GalsaVoPayment> summaryFactoryProvider,
      Provider<MasterpassPaymentPurchaseController> purchaseControllerProvider,
      Provider<CreditCardPayment> headerFactoryProvider,
      Provider<GarantiPayment> optionsFactoryProvider,
      Provider<BkmExpressPayment> summaryProvider, Provider<PaymentMethodSelector> viewProvider,
      Provider<PaymentCardViewModel> feeSourceProvider, Provider<GGCheckBox> checkBoxProvider,
      Provider<MasterpassTracker> bindingSourceProvider) {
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
    // Nine providers are called left to right before the constructor runs. checkBoxProvider is
    // passed without .get(), matching the Provider<GGCheckBox> parameter of newInstance. Changing
    // it to .get() would require changing newInstance and PaymentController's constructor too.
    return newInstance(registerPurchaseControllerProvider.get(), summaryFactoryProvider.get(), purchaseControllerProvider.get(), headerFactoryProvider.get(), optionsFactoryProvider.get(), summaryProvider.get(), viewProvider.get(), feeSourceProvider.get(), checkBoxProvider, bindingSourceProvider.get());
  }

  public static PaymentScreenFactory create(
      Provider<MasterpassPaymentRegisterPurchaseController> registerPurchaseControllerProvider,
      Provider<GalsaVoPayment> summaryFactoryProvider,
      Provider<MasterpassPaymentPurchaseController> purchaseControllerProvider,
      Provider<CreditCardPayment> headerFactoryProvider,
      Provider<GarantiPayment> optionsFactoryProvider,
      Provider<BkmExpressPayment> summaryProvider, Provider<PaymentMethodSelector> viewProvider,
      Provider<PaymentCardViewModel> feeSourceProvider, Provider<GGCheckBox> checkBoxProvider,
      Provider<MasterpassTracker> bindingSourceProvider) {
    return new PaymentScreenFactory(registerPurchaseControllerProvider, summaryFactoryProvider, purchaseControllerProvider, headerFactoryProvider, optionsFactoryProvider, summaryProvider, viewProvider, feeSourceProvider, checkBoxProvider, bindingSourceProvider);
  }

  /**
   * Takes nine resolved values and one Provider<GGCheckBox>. A direct caller therefore has to
   * supply a provider for the check box, not a check box instance.
   */
  public static PaymentController newInstance(
      MasterpassPaymentRegisterPurchaseController registerPurchaseController, GalsaVoPayment summaryFactory,
      MasterpassPaymentPurchaseController purchaseController, CreditCardPayment headerFactory,
      GarantiPayment optionsFactory, BkmExpressPayment summary, PaymentMethodSelector view,
      PaymentCardViewModel feeSource, Provider<GGCheckBox> checkBoxProvider,
      MasterpassTracker bindingSource) {
    return new PaymentController(registerPurchaseController, summaryFactory, purchaseController, headerFactory, optionsFactory, summary, view, feeSource, checkBoxProvider, bindingSource);
  }
}
