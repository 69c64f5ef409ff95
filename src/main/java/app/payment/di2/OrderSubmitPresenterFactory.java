package app.payment.di2;

import app.NavigationManager;

import app.network.injection.InitUseCase;
import app.network.injection.RequestResponseInjector;

import app.payment.dto.OrderInfoRequest;
import app.payment.prepayment.PaymentRepository;

import com.v2.payment.submit.model.OrderInfoResponse;

import datasource.UseCaseController;

import gz.d_2;

import o00.a_2;

/**
 * Three of the five values go to the PrePaymentDataUseCase constructor. The InitUseCase and
 * NavigationManager are injected only after it returns.
 */
public final class OrderSubmitPresenterFactory implements d_2<PrePaymentDataUseCase> {
    private final a_2<PaymentRepository> viewProvider;

    private final a_2<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider;

    /**
     * Supplies the OrderInfoRequest that goes in as the third constructor argument.
     */
    private final a_2<OrderInfoRequest> orderInfoUseCaseProvider;

    /**
     * This supplies the InitUseCase, and schedulerProvider supplies the NavigationManager.
     */
    private final a_2<InitUseCase> navigatorProvider;

    private final a_2<NavigationManager> schedulerProvider;

    public OrderSubmitPresenterFactory(a_2<PaymentRepository> view,
            a_2<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfo,
            a_2<OrderInfoRequest> orderInfoUseCase, a_2<InitUseCase> navigator,
            a_2<NavigationManager> scheduler) {
        this.viewProvider = view;
        this.orderInfoProvider = orderInfo;
        this.orderInfoUseCaseProvider = orderInfoUseCase;
        this.navigatorProvider = navigator;
        this.schedulerProvider = scheduler;
    }

    public static OrderSubmitPresenterFactory create(a_2<PaymentRepository> view,
            a_2<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfo,
            a_2<OrderInfoRequest> orderInfoUseCase, a_2<InitUseCase> navigator,
            a_2<NavigationManager> scheduler) {
        return new OrderSubmitPresenterFactory(view, orderInfo, orderInfoUseCase, navigator, scheduler);
    }

    /**
     * Leaves InitUseCase and NavigationManager unset; a caller of this method alone must inject
     * both.
     */
    public static PrePaymentDataUseCase newInstance(PaymentRepository view,
            UseCaseController<OrderInfoRequest, OrderInfoResponse> orderInfo, OrderInfoRequest orderInfoUseCase) {
        return new PrePaymentDataUseCase(view, orderInfo, orderInfoUseCase);
    }

    @Override
    public PrePaymentDataUseCase get() {
        // The order follows the constructor: repository, controller, request.
        PrePaymentDataUseCase instance = newInstance(viewProvider.get(), orderInfoProvider.get(),
                orderInfoUseCaseProvider.get());
        RequestResponseInjector.injectRequest(instance, navigatorProvider.get());
        RequestResponseInjector.injectDispatcher(instance, schedulerProvider.get());
        return instance;
    }
}
