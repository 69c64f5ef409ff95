package app.installment3;

import com.v2.payment.submit.model.OrderInfoResponse;

import app.payment.dto.OrderInfoRequest;

import datasource.UseCaseController;

import payment.PaymentService;

/**
 * Each get returns a new InstallmentRepository, so two calls give two repositories with no shared
 * state from here.
 */
public final class OrderPresenterProvider implements gz.d_2<InstallmentRepository> {
  private final o00.a_2<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderCallbackProvider;

  private final o00.a_2<OrderInfoRequest> orderRepositoryProvider;

  private final o00.a_2<PaymentService> analyticsProvider;

  public OrderPresenterProvider(
      o00.a_2<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderCallbackProvider,
      o00.a_2<OrderInfoRequest> orderRepositoryProvider,
      o00.a_2<PaymentService> analyticsProvider) {
    this.orderCallbackProvider = orderCallbackProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static OrderPresenterProvider create(
      o00.a_2<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderCallbackProvider,
      o00.a_2<OrderInfoRequest> orderRepositoryProvider,
      o00.a_2<PaymentService> analyticsProvider) {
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
    // orderRepositoryProvider yields the OrderInfoRequest itself. Values go in provide's order:
    // controller, request, payment service.
    return provide(
        orderCallbackProvider.get(), orderRepositoryProvider.get(), analyticsProvider.get());
  }
}
