/*
 * Builds an InstallmentViewModel for dependency injection from three providers: an order-info
 * use-case controller, an OrderInfoRequest and a PaymentService. get resolves each provider once,
 * left to right, and passes the three values to the static provide, which constructs the view
 * model. create is the static entry point that wires the providers into a new factory.
 */
package app.payment.installment;

import com.v2.payment.submit.model.OrderInfoResponse;

import app.payment.dto.OrderInfoRequest;

import dagger.internal.Factory;

import datasource.UseCaseController;

import javax.inject.Provider;

import payment.PaymentService;

public final class InstallmentViewModelFactory implements Factory<InstallmentViewModel> {
  /**
   * Resolved on every get call, so the view model receives whatever controller this provider
   * yields at that moment.
   */
  private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> responseProvider;

  private final Provider<OrderInfoRequest> orderInfoRequestProvider;

  private final Provider<PaymentService> paymentServiceProvider;

  public InstallmentViewModelFactory(
      Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> responseProvider,
      Provider<OrderInfoRequest> orderInfoRequestProvider, Provider<PaymentService> paymentServiceProvider) {
    this.responseProvider = responseProvider;
    this.orderInfoRequestProvider = orderInfoRequestProvider;
    this.paymentServiceProvider = paymentServiceProvider;
  }

  public static InstallmentViewModelFactory create(
      Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> responseProvider,
      Provider<OrderInfoRequest> orderInfoRequestProvider, Provider<PaymentService> paymentServiceProvider) {
    return new InstallmentViewModelFactory(responseProvider, orderInfoRequestProvider, paymentServiceProvider);
  }

  public static InstallmentViewModel provide(
      UseCaseController<OrderInfoRequest, OrderInfoResponse> useCaseController,
      OrderInfoRequest orderInfoRequest, PaymentService paymentService) {
    return new InstallmentViewModel(useCaseController, orderInfoRequest, paymentService);
  }

  @Override
  public InstallmentViewModel get() {
    // Nothing is cached here, so every call constructs a new view model.
    return provide(responseProvider.get(), orderInfoRequestProvider.get(), paymentServiceProvider.get());
  }
}
