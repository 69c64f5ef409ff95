package app.payment.prepayment;

import api.PaymentApi;

import gz.d_2;

import o00.a_2;

/**
 * Builds a new PaymentRepository around the PaymentApi on every get(). serviceProvider supplies
 * that PaymentApi.
 */
public final class ControllerProvider implements d_2<PaymentRepository> {
  private final a_2<PaymentApi> serviceProvider;

  public ControllerProvider(a_2<PaymentApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ControllerProvider create(a_2<PaymentApi> serviceProvider) {
    return new ControllerProvider(serviceProvider);
  }

  public static PaymentRepository provideController(PaymentApi prePaymentService) {
    return new PaymentRepository(prePaymentService);
  }

  @Override  public PaymentRepository get() {
    return provideController(serviceProvider.get()

);
  }
}
