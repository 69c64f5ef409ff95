/*
 * Dagger factory that wraps a PaymentApi in a new PaymentRepository on each get() call, with no
 * null check because the result comes from a constructor.
 */
package app.payment.prepayment;

import api.PaymentApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerProvider implements Factory<PaymentRepository> {
  private final Provider<PaymentApi> serviceProvider;

  public ControllerProvider(Provider<PaymentApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ControllerProvider create(Provider<PaymentApi> serviceProvider) {
    return new ControllerProvider(serviceProvider);
  }

  /**
   * Can be called directly with a PaymentApi when no Provider is at hand; the parameter becomes
   * the repository's only constructor argument.
   */
  public static PaymentRepository provideController(PaymentApi prePaymentService) {
    return new PaymentRepository(prePaymentService);
  }

  @Override  public PaymentRepository get() {
    return provideController(serviceProvider.get()

);
  }
}
