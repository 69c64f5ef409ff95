package app.payment.prepayment;

import gz.d_2;

import o00.a_2;

/**
 * Wraps a boolean flag in a new PaymentFeatureGate on every get().
 */
public final class FlagProvider implements d_2<PaymentFeatureGate> {
  private final a_2<Boolean> flagProvider;

  public FlagProvider(a_2<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static FlagProvider create(a_2<Boolean> flagProvider) {
    return new FlagProvider(flagProvider);
  }

  public static PaymentFeatureGate provideFlag(boolean prePaymentControllerInput) {
    return new PaymentFeatureGate(prePaymentControllerInput);
  }

  @Override  public PaymentFeatureGate get() {
    // booleanValue() throws NullPointerException if the provider yields null. No default value is
    // applied.
    return provideFlag(flagProvider.get().booleanValue()

);
  }
}
