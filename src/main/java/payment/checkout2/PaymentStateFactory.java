/*
 * Dagger Factory for PaymentPromotionSelectionRepository, the first input of
 * PaymentPromotionViewModel in PaymentPresenterFactory. It combines a LiveData<CouponInfo>, a
 * PaymentStepNavigator and a PaymentRequest. get() resolves the three providers in that order and
 * hands them to provide, which passes them to the repository constructor in the same order.
 */
package payment.checkout2;

import androidx.lifecycle.LiveData;

import app.checkout.di2.CouponInfo;
import app.checkout.di2.PaymentRequest;
import app.payment.inject2.PaymentStepNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentStateFactory implements Factory<PaymentPromotionSelectionRepository> {
  /**
   * Provides a LiveData, so the repository receives an observable coupon source rather than a
   * single CouponInfo value.
   */
  private final Provider<LiveData<CouponInfo>> basket;

  private final Provider<PaymentStepNavigator> tokenStore;

  private final Provider<PaymentRequest> checkout;

  public PaymentStateFactory(Provider<LiveData<CouponInfo>> basket,
      Provider<PaymentStepNavigator> tokenStore, Provider<PaymentRequest> checkout) {
    this.basket = basket;
    this.tokenStore = tokenStore;
    this.checkout = checkout;
  }

  public static PaymentStateFactory create(Provider<LiveData<CouponInfo>> basket,
      Provider<PaymentStepNavigator> tokenStore, Provider<PaymentRequest> checkout) {
    return new PaymentStateFactory(basket, tokenStore, checkout);
  }

  public static PaymentPromotionSelectionRepository provide(LiveData<CouponInfo> basket,
      PaymentStepNavigator tokenStore, PaymentRequest checkout) {
    return new PaymentPromotionSelectionRepository(basket, tokenStore, checkout);
  }

  @Override
  public PaymentPromotionSelectionRepository get() {
    // A new repository per call, built from the current results of all three providers.
    return provide(basket.get(), tokenStore.get(), checkout.get());
  }
}
