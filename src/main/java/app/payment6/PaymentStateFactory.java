/*
 * Builds a MasterpassRegisterPurchasePayController for Dagger, the type PaymentPresenterFactory
 * receives through its presenterState Provider. It takes the fragment, Boolean LiveData, string
 * stream and tracker types that the presenter factory also uses. It adds three ContentSignal
 * inputs, a MasterpassUseCase, an OrderCallback and a MasterpassPaymentRequestFactory. Values are
 * pulled from the Providers only inside get() and passed straight on to the static provide().
 */
package app.payment6;

import androidx.lifecycle.MutableLiveData;

import com.v2.payment.v2.PaymentFragment;

import app.callback.OrderCallback;

import datasource.ContentSignal;
import datasource.ContentStream;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.checkout.MasterpassUseCase;
import payment.masterpass.MasterpassPaymentRequestFactory;

import app.di.cache.MasterpassTracker;

/**
 * Builds a new MasterpassRegisterPurchasePayController on every get() call from ten Provider fields. No
 * instance is kept here.
 */
public final class PaymentStateFactory implements Factory<MasterpassRegisterPurchasePayController> {
  private final Provider<PaymentFragment> fragment;

  private final Provider<MutableLiveData<Boolean>> visibleState;

  private final Provider<ContentStream<String>> title;

  /**
   * leftCache, rightCache and backupCache all have the type Provider<ContentSignal>, so only
   * position tells them apart. In the constructor they are provider4, provider5 and provider6; in
   * provide() they are contentSignal, contentSignal2 and contentSignal3.
   */
  private final Provider<ContentSignal> leftCache;

  private final Provider<ContentSignal> rightCache;

  private final Provider<ContentSignal> backupCache;

  private final Provider<MasterpassUseCase> settings;

  private final Provider<OrderCallback> rules;

  private final Provider<MasterpassPaymentRequestFactory> resolver;

  private final Provider<MasterpassTracker> tracker;

  /**
   * Three parameters share one type, so passing them in another order still compiles and silently
   * gives the controller the wrong signals.
   */
  public PaymentStateFactory(Provider<PaymentFragment> provider,
      Provider<MutableLiveData<Boolean>> provider2, Provider<ContentStream<String>> provider3,
      Provider<ContentSignal> provider4, Provider<ContentSignal> provider5,
      Provider<ContentSignal> provider6, Provider<MasterpassUseCase> provider7,
      Provider<OrderCallback> provider8, Provider<MasterpassPaymentRequestFactory> provider9,
      Provider<MasterpassTracker> provider10) {
    this.fragment = provider;
    this.visibleState = provider2;
    this.title = provider3;
    this.leftCache = provider4;
    this.rightCache = provider5;
    this.backupCache = provider6;
    this.settings = provider7;
    this.rules = provider8;
    this.resolver = provider9;
    this.tracker = provider10;
  }

  public static PaymentStateFactory create(Provider<PaymentFragment> provider,
      Provider<MutableLiveData<Boolean>> provider2, Provider<ContentStream<String>> provider3,
      Provider<ContentSignal> provider4, Provider<ContentSignal> provider5,
      Provider<ContentSignal> provider6, Provider<MasterpassUseCase> provider7,
      Provider<OrderCallback> provider8, Provider<MasterpassPaymentRequestFactory> provider9,
      Provider<MasterpassTracker> provider10) {
    return new PaymentStateFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
  }

  /**
   * Being static, this can be called with values that are already resolved, without any Provider.
   * The ten arguments reach the controller constructor in exactly this order.
   */
  public static MasterpassRegisterPurchasePayController provide(PaymentFragment paymentFragment,
      MutableLiveData<Boolean> visibleState, ContentStream<String> contentStream, ContentSignal contentSignal,
      ContentSignal contentSignal2, ContentSignal contentSignal3,
      MasterpassUseCase masterpassUseCase, OrderCallback orderCallback,
      MasterpassPaymentRequestFactory masterpassPaymentRequestFactory,
      MasterpassTracker masterpassTracker) {
    return new MasterpassRegisterPurchasePayController(paymentFragment, visibleState, contentStream, contentSignal, contentSignal2, contentSignal3, masterpassUseCase, orderCallback, masterpassPaymentRequestFactory, masterpassTracker);
  }

  @Override
  public MasterpassRegisterPurchasePayController get() {
    // Each call resolves all ten Providers, left to right, and returns a newly constructed
    // controller.
    return provide(fragment.get(), visibleState.get(), title.get(), leftCache.get(), rightCache.get(), backupCache.get(), settings.get(), rules.get(), resolver.get(), tracker.get());
  }
}
