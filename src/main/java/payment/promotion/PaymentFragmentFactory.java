/*
 * Builds PromotionDefineNavigator around a PaymentFragment; InjectedPaymentFactory takes a
 * provider of this same type and wraps its value in a PromotionDefinePresenter.
 */
package payment.promotion;

import com.v2.payment.v2.PaymentFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFragmentFactory implements Factory<PromotionDefineNavigator> {
  private final Provider<PaymentFragment> fragmentProvider;

  public PaymentFragmentFactory(Provider<PaymentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static PaymentFragmentFactory create(Provider<PaymentFragment> fragmentProvider) {
    return new PaymentFragmentFactory(fragmentProvider);
  }

  public static PromotionDefineNavigator createPresenter(PaymentFragment fragment) {
    return new PromotionDefineNavigator(fragment);
  }

  @Override
  public PromotionDefineNavigator get() {
    // The fragment is looked up on every get(), so each navigator wraps whatever PaymentFragment
    // the provider returns at that moment.
    return createPresenter(fragmentProvider.get());
  }
}
