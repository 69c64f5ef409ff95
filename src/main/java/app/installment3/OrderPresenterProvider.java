/*
 * Builds an InstallmentRepository for Dagger from three inputs: a UseCaseController that maps
 * OrderInfoRequest to OrderInfoResponse, a separate OrderInfoRequest value and a PaymentService.
 * The factory holds only Providers. get() resolves all three and forwards them to provide(), which
 * creates the repository.
 */
package app.installment3;

import com.v2.payment.submit.model.OrderInfoResponse;

import app.payment.dto.OrderInfoRequest;

import datasource.UseCaseController;

import payment.PaymentService;

public final class OrderPresenterProvider implements dagger.internal.Factory<InstallmentRepository> {
  /**
   * The controller's request type, OrderInfoRequest, is the same type that orderRepositoryProvider
   * supplies as a separate dependency. The repository therefore receives both the controller and a
   * request object.
   */
  private final javax.inject.Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderCallbackProvider;

  private final javax.inject.Provider<OrderInfoRequest> orderRepositoryProvider;

  private final javax.inject.Provider<PaymentService> analyticsProvider;

  public OrderPresenterProvider(
      javax.inject.Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderCallbackProvider,
      javax.inject.Provider<OrderInfoRequest> orderRepositoryProvider,
      javax.inject.Provider<PaymentService> analyticsProvider) {
    this.orderCallbackProvider = orderCallbackProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static OrderPresenterProvider create(
      javax.inject.Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderCallbackProvider,
      javax.inject.Provider<OrderInfoRequest> orderRepositoryProvider,
      javax.inject.Provider<PaymentService> analyticsProvider) {
    return new OrderPresenterProvider(orderCallbackProvider, orderRepositoryProvider, analyticsProvider);
  }

  public static InstallmentRepository provide(
      UseCaseController<OrderInfoRequest, OrderInfoResponse> orderInfoController,
      OrderInfoRequest orderInfoRequest,
      PaymentService paymentService) {
    return new InstallmentRepository(orderInfoController, orderInfoRequest, paymentService);
  }

  @Override
  public InstallmentRepository get() {
    // Resolution follows the constructor's parameter order. Nothing is cached, so two get() calls
    // produce two separate repositories.
    return provide(
        orderCallbackProvider.get(), orderRepositoryProvider.get(), analyticsProvider.get());
  }
}
