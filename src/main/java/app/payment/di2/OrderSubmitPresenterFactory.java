/*
 * Assembles a PrePaymentDataUseCase from three constructor values: a PaymentRepository, a
 * UseCaseController that maps an OrderInfoRequest to an OrderInfoResponse, and an
 * OrderInfoRequest. It then sets an InitUseCase and a NavigationManager on the instance through
 * RequestResponseInjector. get() resolves all five providers per call and returns a new use case
 * each time.
 */
package app.payment.di2;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import app.payment.dto.OrderInfoRequest;
import app.payment.prepayment.PaymentRepository;

import com.v2.payment.submit.model.OrderInfoResponse;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSubmitPresenterFactory implements Factory<PrePaymentDataUseCase> {
    private final Provider<PaymentRepository> viewProvider;

    /**
     * The controller is handed to the use case whole. It is not invoked here.
     */
    private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider;

    /**
     * Resolves to an OrderInfoRequest object, which becomes the third constructor argument.
     */
    private final Provider<OrderInfoRequest> orderInfoUseCaseProvider;

    /**
     * Holds the InitUseCase provider under the navigator name, while schedulerProvider holds the
     * NavigationManager. get() routes them to injectRequest and injectDispatcher respectively.
     */
    private final Provider<InitUseCase> navigatorProvider;

    private final Provider<NavigationManager> schedulerProvider;

    public OrderSubmitPresenterFactory(Provider<PaymentRepository> view,
            Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfo,
            Provider<OrderInfoRequest> orderInfoUseCase, Provider<InitUseCase> navigator,
            Provider<NavigationManager> scheduler) {
        this.viewProvider = view;
        this.orderInfoProvider = orderInfo;
        this.orderInfoUseCaseProvider = orderInfoUseCase;
        this.navigatorProvider = navigator;
        this.schedulerProvider = scheduler;
    }

    public static OrderSubmitPresenterFactory create(Provider<PaymentRepository> view,
            Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfo,
            Provider<OrderInfoRequest> orderInfoUseCase, Provider<InitUseCase> navigator,
            Provider<NavigationManager> scheduler) {
        return new OrderSubmitPresenterFactory(view, orderInfo, orderInfoUseCase, navigator, scheduler);
    }

    public static PrePaymentDataUseCase newInstance(PaymentRepository view,
            UseCaseController<OrderInfoRequest, OrderInfoResponse> orderInfo, OrderInfoRequest orderInfoUseCase) {
        return new PrePaymentDataUseCase(view, orderInfo, orderInfoUseCase);
    }

    @Override
    public PrePaymentDataUseCase get() {
        // The constructor dependencies are resolved first, in parameter order. The two injected
        // dependencies are resolved only after the instance exists.
        PrePaymentDataUseCase instance = newInstance(viewProvider.get(), orderInfoProvider.get(),
                orderInfoUseCaseProvider.get());
        RequestResponseInjector.injectRequest(instance, navigatorProvider.get());
        RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
        return instance;
    }
}
