package app.payment.checkout;

import com.elrino.view.GGMainActivity;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.v2.payment.submit.model.GetPrePaymentDataResponse;
import com.v2.payment.submit.model.OrderInfoResponse;

import app.factory.order.ThreeDSecureViewModel;

import app.payment.dto.GetPrePaymentDataRequest;
import app.payment.dto.OrderInfoRequest;

import datasource.UseCaseController;

import gz.d_2;

import o00.a_2;

import payment.PaymentService;

import user.UserSessionManager;

/**
 * Assembles a PaymentFlowController from nine dependencies. Every one is fetched afresh on each
 * get().
 */
public final class OrderSubmitFactory implements d_2<PaymentFlowController> {
    private final a_2<GGMainActivity> activityProvider;
    private final a_2<PaymentService> basketProvider;
    private final a_2<BasketDialogContainerFragment.ContainerCallback> dialogProvider;
    private final a_2<UserSessionManager> eventProvider;
    private final a_2<GetPrePaymentDataRequest> itemProvider;
    private final a_2<OrderInfoRequest> orderItemProvider;
    private final a_2<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider;
    private final a_2<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> presenterProvider;
    private final a_2<ThreeDSecureViewModel> trackerProvider;

    /**
     * The parameter order differs from the field declaration order. create, this constructor and
     * get() must keep the same positional order.
     */
    public OrderSubmitFactory(a_2<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> presenterProvider, a_2<GetPrePaymentDataRequest> itemProvider, a_2<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider, a_2<OrderInfoRequest> orderItemProvider, a_2<BasketDialogContainerFragment.ContainerCallback> dialogProvider, a_2<PaymentService> basketProvider, a_2<GGMainActivity> activityProvider, a_2<UserSessionManager> eventProvider, a_2<ThreeDSecureViewModel> trackerProvider) {
        this.presenterProvider = presenterProvider;
        this.itemProvider = itemProvider;
        this.orderInfoProvider = orderInfoProvider;
        this.orderItemProvider = orderItemProvider;
        this.dialogProvider = dialogProvider;
        this.basketProvider = basketProvider;
        this.activityProvider = activityProvider;
        this.eventProvider = eventProvider;
        this.trackerProvider = trackerProvider;
    }

    public static OrderSubmitFactory create(a_2<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> presenterProvider, a_2<GetPrePaymentDataRequest> itemProvider, a_2<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider, a_2<OrderInfoRequest> orderItemProvider, a_2<BasketDialogContainerFragment.ContainerCallback> dialogProvider, a_2<PaymentService> basketProvider, a_2<GGMainActivity> activityProvider, a_2<UserSessionManager> eventProvider, a_2<ThreeDSecureViewModel> trackerProvider) {
        return new OrderSubmitFactory(presenterProvider, itemProvider, orderInfoProvider, orderItemProvider, dialogProvider, basketProvider, activityProvider, eventProvider, trackerProvider);
    }

    /**
     * Arguments are forwarded unchanged, and in the same order, to the PaymentFlowController
     * constructor.
     */
    public static PaymentFlowController newInstance(UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> useCaseController, GetPrePaymentDataRequest getPrePaymentDataRequest, UseCaseController<OrderInfoRequest, OrderInfoResponse> orderInfoController, OrderInfoRequest orderInfoRequest, BasketDialogContainerFragment.ContainerCallback containerCallback, PaymentService paymentService, GGMainActivity mainActivity, UserSessionManager userSessionManager, ThreeDSecureViewModel threeDSecureViewModel) {
        return new PaymentFlowController(useCaseController, getPrePaymentDataRequest, orderInfoController, orderInfoRequest, containerCallback, paymentService, mainActivity, userSessionManager, threeDSecureViewModel);
    }

    @Override
    public PaymentFlowController get() {
        // All nine values are fetched left to right before the constructor runs. If any get()
        // throws, no controller is built. The two UseCaseController arguments differ only in their
        // type parameters, so swapping them fails to compile.
        return newInstance(this.presenterProvider.get(), this.itemProvider.get(), this.orderInfoProvider.get(), this.orderItemProvider.get(), this.dialogProvider.get(), this.basketProvider.get(), this.activityProvider.get(), this.eventProvider.get(), this.trackerProvider.get());
    }
}
