package app.payment6;

import androidx.lifecycle.y_2;

import com.v2.payment.v2.PaymentFragment;

import datasource.ContentStream;

import gz.d_2;

import o00.a_2;

import payment.checkout.MasterpassRegisterPurchaseInitUseCase;
import payment.checkout.PaymentFormBuilder;

import app.di.cache.MasterpassTracker;

/**
 * Builds a new MasterpassPaymentRegisterPurchaseController on every get() call from seven a_2
 * fields. No instance is kept here, so two get() calls give two controllers.
 */
public final class PaymentPresenterFactory implements d_2<MasterpassPaymentRegisterPurchaseController> {
  private final a_2<PaymentFragment> fragment;

  private final a_2<y_2<Boolean>> visibleState;

  private final a_2<ContentStream<String>> title;

  private final a_2<MasterpassRegisterPurchaseInitUseCase> settings;

  private final a_2<PaymentFormBuilder> config;

  private final a_2<MasterpassRegisterPurchasePayController> presenterState;

  private final a_2<MasterpassTracker> tracker;

  /**
   * Parameter order matches the order provide expects: fragment, visibility, title stream, init
   * use case, form builder, pay controller, tracker.
   */
  public PaymentPresenterFactory(a_2<PaymentFragment> provider,
      a_2<y_2<Boolean>> provider2, a_2<ContentStream<String>> provider3,
      a_2<MasterpassRegisterPurchaseInitUseCase> provider4,
      a_2<PaymentFormBuilder> provider5,
      a_2<MasterpassRegisterPurchasePayController> provider6,
      a_2<MasterpassTracker> provider7) {
    this.fragment = provider;
    this.visibleState = provider2;
    this.title = provider3;
    this.settings = provider4;
    this.config = provider5;
    this.presenterState = provider6;
    this.tracker = provider7;
  }

  public static PaymentPresenterFactory create(a_2<PaymentFragment> provider,
      a_2<y_2<Boolean>> provider2, a_2<ContentStream<String>> provider3,
      a_2<MasterpassRegisterPurchaseInitUseCase> provider4,
      a_2<PaymentFormBuilder> provider5,
      a_2<MasterpassRegisterPurchasePayController> provider6,
      a_2<MasterpassTracker> provider7) {
    return new PaymentPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
  }

  /**
   * Static, so the controller can be built from plain values without a factory instance. Arguments
   * reach the constructor in the same order.
   */
  public static MasterpassPaymentRegisterPurchaseController provide(PaymentFragment paymentFragment,
      y_2<Boolean> visibleState, ContentStream<String> contentStream,
      MasterpassRegisterPurchaseInitUseCase masterpassRegisterPurchaseInitUseCase,
      PaymentFormBuilder paymentFormBuilder,
      MasterpassRegisterPurchasePayController masterpassRegisterPurchasePayController,
      MasterpassTracker masterpassTracker) {
    return new MasterpassPaymentRegisterPurchaseController(paymentFragment, visibleState, contentStream, masterpassRegisterPurchaseInitUseCase, paymentFormBuilder, masterpassRegisterPurchasePayController, masterpassTracker);
  }

  @Override
  public MasterpassPaymentRegisterPurchaseController get() {
    // Each field's get() is called again on every call.
    return provide(fragment.get(), visibleState.get(), title.get(), settings.get(), config.get(), presenterState.get(), tracker.get());
  }
}
