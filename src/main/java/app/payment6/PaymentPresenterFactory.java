/*
 * Assembles a MasterpassPaymentRegisterPurchaseController for Dagger from seven injected
 * dependencies. The constructor and create() only store the Provider objects, and no dependency is
 * resolved until get(). get() pulls one value from each Provider and hands them all to the static
 * provide(). provide() can also be called directly with values that are already resolved, skipping
 * the Providers.
 */
package app.payment6;

import androidx.lifecycle.MutableLiveData;

import com.v2.payment.v2.PaymentFragment;

import datasource.ContentStream;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.checkout.MasterpassRegisterPurchaseInitUseCase;
import payment.checkout.PaymentFormBuilder;

import app.di.cache.MasterpassTracker;

/**
 * Builds a new MasterpassPaymentRegisterPurchaseController on every get() call from seven Provider
 * fields. No instance is kept here, so two get() calls give two controllers.
 */
public final class PaymentPresenterFactory implements Factory<MasterpassPaymentRegisterPurchaseController> {
  private final Provider<PaymentFragment> fragment;

  /**
   * Supplies the Boolean LiveData that becomes the controller's second constructor argument.
   */
  private final Provider<MutableLiveData<Boolean>> visibleState;

  private final Provider<ContentStream<String>> title;

  private final Provider<MasterpassRegisterPurchaseInitUseCase> settings;

  private final Provider<PaymentFormBuilder> config;

  /**
   * Despite its name, this holds a Provider of MasterpassRegisterPurchasePayController, the same
   * type PaymentStateFactory produces, and feeds the sixth constructor argument.
   */
  private final Provider<MasterpassRegisterPurchasePayController> presenterState;

  private final Provider<MasterpassTracker> tracker;

  /**
   * Parameters map to fields by position, provider to fragment through provider7 to tracker. All
   * seven types differ here, so a swapped argument fails to compile.
   */
  public PaymentPresenterFactory(Provider<PaymentFragment> provider,
      Provider<MutableLiveData<Boolean>> provider2, Provider<ContentStream<String>> provider3,
      Provider<MasterpassRegisterPurchaseInitUseCase> provider4,
      Provider<PaymentFormBuilder> provider5,
      Provider<MasterpassRegisterPurchasePayController> provider6,
      Provider<MasterpassTracker> provider7) {
    this.fragment = provider;
    this.visibleState = provider2;
    this.title = provider3;
    this.settings = provider4;
    this.config = provider5;
    this.presenterState = provider6;
    this.tracker = provider7;
  }

  public static PaymentPresenterFactory create(Provider<PaymentFragment> provider,
      Provider<MutableLiveData<Boolean>> provider2, Provider<ContentStream<String>> provider3,
      Provider<MasterpassRegisterPurchaseInitUseCase> provider4,
      Provider<PaymentFormBuilder> provider5,
      Provider<MasterpassRegisterPurchasePayController> provider6,
      Provider<MasterpassTracker> provider7) {
    return new PaymentPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
  }

  /**
   * Arguments reach the constructor unchanged and in the same order: fragment, Boolean LiveData,
   * string stream, init use case, form builder, pay controller, tracker.
   */
  public static MasterpassPaymentRegisterPurchaseController provide(PaymentFragment paymentFragment,
      MutableLiveData<Boolean> visibleState, ContentStream<String> contentStream,
      MasterpassRegisterPurchaseInitUseCase masterpassRegisterPurchaseInitUseCase,
      PaymentFormBuilder paymentFormBuilder,
      MasterpassRegisterPurchasePayController masterpassRegisterPurchasePayController,
      MasterpassTracker masterpassTracker) {
    return new MasterpassPaymentRegisterPurchaseController(paymentFragment, visibleState, contentStream, masterpassRegisterPurchaseInitUseCase, paymentFormBuilder, masterpassRegisterPurchasePayController, masterpassTracker);
  }

  @Override
  public MasterpassPaymentRegisterPurchaseController get() {
    // Java evaluates the arguments left to right, so the Providers are queried in field order. If
    // one throws, the later ones are never called and no controller is built.
    return provide(fragment.get(), visibleState.get(), title.get(), settings.get(), config.get(), presenterState.get(), tracker.get());
  }
}
