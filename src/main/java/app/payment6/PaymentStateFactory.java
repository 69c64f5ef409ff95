package app.payment6;

import androidx.lifecycle.y_2;

import com.v2.payment.v2.PaymentFragment;

import app.callback.OrderCallback;

import datasource.ContentSignal;
import datasource.ContentStream;

import gz.d_2;

import o00.a_2;

import payment.checkout.MasterpassUseCase;
import payment.masterpass.MasterpassPaymentRequestFactory;

import app.di.cache.MasterpassTracker;

/**
 * Builds a new MasterpassRegisterPurchasePayController on every get() call from ten a_2 fields. No
 * instance is kept here.
 */
public final class PaymentStateFactory implements d_2<MasterpassRegisterPurchasePayController> {
  private final a_2<PaymentFragment> fragment;

  private final a_2<y_2<Boolean>> visibleState;

  private final a_2<ContentStream<String>> title;

  private final a_2<ContentSignal> leftCache;

  private final a_2<ContentSignal> rightCache;

  private final a_2<ContentSignal> backupCache;

  private final a_2<MasterpassUseCase> settings;

  private final a_2<OrderCallback> rules;

  private final a_2<MasterpassPaymentRequestFactory> resolver;

  private final a_2<MasterpassTracker> tracker;

  /**
   * provider4, provider5 and provider6 all have the type ContentSignal, so the compiler cannot
   * catch a swap. Their position alone decides which one becomes leftCache, rightCache and
   * backupCache.
   */
  public PaymentStateFactory(a_2<PaymentFragment> provider,
      a_2<y_2<Boolean>> provider2, a_2<ContentStream<String>> provider3,
      a_2<ContentSignal> provider4, a_2<ContentSignal> provider5,
      a_2<ContentSignal> provider6, a_2<MasterpassUseCase> provider7,
      a_2<OrderCallback> provider8, a_2<MasterpassPaymentRequestFactory> provider9,
      a_2<MasterpassTracker> provider10) {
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

  public static PaymentStateFactory create(a_2<PaymentFragment> provider,
      a_2<y_2<Boolean>> provider2, a_2<ContentStream<String>> provider3,
      a_2<ContentSignal> provider4, a_2<ContentSignal> provider5,
      a_2<ContentSignal> provider6, a_2<MasterpassUseCase> provider7,
      a_2<OrderCallback> provider8, a_2<MasterpassPaymentRequestFactory> provider9,
      a_2<MasterpassTracker> provider10) {
    return new PaymentStateFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
  }

  /**
   * contentSignal, contentSignal2 and contentSignal3 reach the constructor in this order.
   * Reordering them changes which signal the controller gets, with no compile error.
   */
  public static MasterpassRegisterPurchasePayController provide(PaymentFragment paymentFragment,
      y_2<Boolean> visibleState, ContentStream<String> contentStream, ContentSignal contentSignal,
      ContentSignal contentSignal2, ContentSignal contentSignal3,
      MasterpassUseCase masterpassUseCase, OrderCallback orderCallback,
      MasterpassPaymentRequestFactory masterpassPaymentRequestFactory,
      MasterpassTracker masterpassTracker) {
    return new MasterpassRegisterPurchasePayController(paymentFragment, visibleState, contentStream, contentSignal, contentSignal2, contentSignal3, masterpassUseCase, orderCallback, masterpassPaymentRequestFactory, masterpassTracker);
  }

  @Override
  public MasterpassRegisterPurchasePayController get() {
    // Fields are read in the same order as provide's parameters, so the three ContentSignal values
    // keep their positions.
    return provide(fragment.get(), visibleState.get(), title.get(), leftCache.get(), rightCache.get(), backupCache.get(), settings.get(), rules.get(), resolver.get(), tracker.get());
  }
}
