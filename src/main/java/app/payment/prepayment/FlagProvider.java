/*
 * Dagger factory that turns an injected Boolean into a PaymentFeatureGate, building a new gate on
 * every get() call.
 */
package app.payment.prepayment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagProvider implements Factory<PaymentFeatureGate> {
  private final Provider<Boolean> flagProvider;

  public FlagProvider(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static FlagProvider create(Provider<Boolean> flagProvider) {
    return new FlagProvider(flagProvider);
  }

  /**
   * Takes a primitive boolean, so the gate is always built from a true or false value, never from
   * a null Boolean.
   */
  public static PaymentFeatureGate provideFlag(boolean prePaymentControllerInput) {
    return new PaymentFeatureGate(prePaymentControllerInput);
  }

  @Override  public PaymentFeatureGate get() {
    // booleanValue() unboxes explicitly, so a null from flagProvider throws NullPointerException
    // here.
    return provideFlag(flagProvider.get().booleanValue()

);
  }
}
