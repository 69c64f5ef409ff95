package app.di.order;

import app.payment.dto.OrderInfoRequest;

import app.payment.installment.InstallmentViewModel;

import com.v2.payment.submit.model.OrderInfoResponse;

import datasource.UseCaseController;

import gz.d_2;

import o00.a_2;

import payment.PaymentService;

/**
 * Produces a DiscountCouponViewModel per get() from five providers. Each instance gets its own
 * fresh set of values.
 */
public final class OrderInfoPresenterFactory implements d_2<DiscountCouponViewModel> {

    private final a_2<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoServiceProvider;

    private final a_2<OrderInfoRequest> parametersProvider;

    private final a_2<PaymentService> sessionProvider;

    private final a_2<ReturnFieldsProvider> configProvider;

    private final a_2<InstallmentViewModel> analyticsProvider;

    public OrderInfoPresenterFactory(a_2<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoServiceProvider, a_2<OrderInfoRequest> parametersProvider, a_2<PaymentService> sessionProvider, a_2<ReturnFieldsProvider> configProvider, a_2<InstallmentViewModel> analyticsProvider) {
        this.orderInfoServiceProvider = orderInfoServiceProvider;
        this.parametersProvider = parametersProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public DiscountCouponViewModel get() {

        // Providers are read in constructor order: order-info use-case controller,
        // OrderInfoRequest, PaymentService, ReturnFieldsProvider, InstallmentViewModel. The
        // request is taken anew for every instance.
        DiscountCouponViewModel instance = newInstance(orderInfoServiceProvider.get(), parametersProvider.get(), sessionProvider.get(), configProvider.get(), analyticsProvider.get());

        return instance;
    }

    public static OrderInfoPresenterFactory create(a_2<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoServiceProvider, a_2<OrderInfoRequest> parametersProvider, a_2<PaymentService> sessionProvider, a_2<ReturnFieldsProvider> configProvider, a_2<InstallmentViewModel> analyticsProvider) {
        return new OrderInfoPresenterFactory(orderInfoServiceProvider, parametersProvider, sessionProvider, configProvider, analyticsProvider);
    }

    public static DiscountCouponViewModel newInstance(UseCaseController<OrderInfoRequest, OrderInfoResponse> orderInfoService, OrderInfoRequest parameters, PaymentService session, ReturnFieldsProvider config, InstallmentViewModel analytics) {
        return new DiscountCouponViewModel(orderInfoService, parameters, session, config, analytics);
    }
}
