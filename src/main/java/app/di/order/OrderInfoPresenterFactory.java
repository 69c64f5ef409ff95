/*
 * Dagger factory that builds a DiscountCouponViewModel from an order-info use-case controller, an
 * OrderInfoRequest, a PaymentService, a ReturnFieldsProvider and an InstallmentViewModel. get()
 * reads each provider once and passes the values to newInstance, which calls the constructor in
 * that same order. Nothing is injected after construction.
 */
package app.di.order;

import app.payment.dto.OrderInfoRequest;

import app.payment.installment.InstallmentViewModel;

import com.v2.payment.submit.model.OrderInfoResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.PaymentService;

public final class OrderInfoPresenterFactory implements Factory<DiscountCouponViewModel> {

    /**
     * Supplies the controller that turns an OrderInfoRequest into an OrderInfoResponse.
     */
    private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoServiceProvider;

    /**
     * Supplies the request object itself; the view model receives it alongside the controller that
     * takes this request type.
     */
    private final Provider<OrderInfoRequest> parametersProvider;

    private final Provider<PaymentService> sessionProvider;

    private final Provider<ReturnFieldsProvider> configProvider;

    /**
     * Supplies an InstallmentViewModel, so this view model receives another view model rather than
     * creating one.
     */
    private final Provider<InstallmentViewModel> analyticsProvider;

    public OrderInfoPresenterFactory(Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoServiceProvider, Provider<OrderInfoRequest> parametersProvider, Provider<PaymentService> sessionProvider, Provider<ReturnFieldsProvider> configProvider, Provider<InstallmentViewModel> analyticsProvider) {
        this.orderInfoServiceProvider = orderInfoServiceProvider;
        this.parametersProvider = parametersProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public DiscountCouponViewModel get() {

        DiscountCouponViewModel instance = newInstance(orderInfoServiceProvider.get(), parametersProvider.get(), sessionProvider.get(), configProvider.get(), analyticsProvider.get());

        return instance;
    }

    /**
     * Returns a new factory on every call; the providers are only stored here and are not read
     * until get().
     */
    public static OrderInfoPresenterFactory create(Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoServiceProvider, Provider<OrderInfoRequest> parametersProvider, Provider<PaymentService> sessionProvider, Provider<ReturnFieldsProvider> configProvider, Provider<InstallmentViewModel> analyticsProvider) {
        return new OrderInfoPresenterFactory(orderInfoServiceProvider, parametersProvider, sessionProvider, configProvider, analyticsProvider);
    }

    public static DiscountCouponViewModel newInstance(UseCaseController<OrderInfoRequest, OrderInfoResponse> orderInfoService, OrderInfoRequest parameters, PaymentService session, ReturnFieldsProvider config, InstallmentViewModel analytics) {
        return new DiscountCouponViewModel(orderInfoService, parameters, session, config, analytics);
    }
}
