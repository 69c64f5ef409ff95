/*
 * Assembles a PaymentFlowController from nine dependencies: a pre-payment-data UseCaseController
 * with its GetPrePaymentDataRequest, an order-info UseCaseController with its OrderInfoRequest,
 * the basket dialog container callback, PaymentService, GGMainActivity, UserSessionManager and
 * ThreeDSecureViewModel. The constructor stores one provider per dependency, and get resolves each
 * once and forwards them to newInstance. The parameter order is the same in the constructor,
 * create, newInstance and the PaymentFlowController constructor call, so adding or moving a
 * dependency means changing all four together.
 */
package app.payment.checkout;

import com.elrino.view.GGMainActivity;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.v2.payment.submit.model.GetPrePaymentDataResponse;
import com.v2.payment.submit.model.OrderInfoResponse;

import app.factory.order.ThreeDSecureViewModel;

import app.payment.dto.GetPrePaymentDataRequest;
import app.payment.dto.OrderInfoRequest;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

import payment.PaymentService;

import user.UserSessionManager;

public final class OrderSubmitFactory implements Factory<PaymentFlowController> {
    private final Provider<GGMainActivity> activityProvider;
    private final Provider<PaymentService> basketProvider;
    private final Provider<BasketDialogContainerFragment.ContainerCallback> dialogProvider;
    private final Provider<UserSessionManager> eventProvider;
    private final Provider<GetPrePaymentDataRequest> itemProvider;
    private final Provider<OrderInfoRequest> orderItemProvider;
    /**
     * orderInfoProvider and presenterProvider both yield a UseCaseController, but with different
     * type arguments; presenterProvider pairs with itemProvider for pre-payment data, and
     * orderInfoProvider pairs with orderItemProvider for order info.
     */
    private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider;
    private final Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> presenterProvider;
    private final Provider<ThreeDSecureViewModel> trackerProvider;

    /**
     * Each UseCaseController parameter is followed directly by the request type it consumes, with
     * pre-payment first and order info second.
     */
    public OrderSubmitFactory(Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> presenterProvider, Provider<GetPrePaymentDataRequest> itemProvider, Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider, Provider<OrderInfoRequest> orderItemProvider, Provider<BasketDialogContainerFragment.ContainerCallback> dialogProvider, Provider<PaymentService> basketProvider, Provider<GGMainActivity> activityProvider, Provider<UserSessionManager> eventProvider, Provider<ThreeDSecureViewModel> trackerProvider) {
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

    public static OrderSubmitFactory create(Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> presenterProvider, Provider<GetPrePaymentDataRequest> itemProvider, Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoProvider, Provider<OrderInfoRequest> orderItemProvider, Provider<BasketDialogContainerFragment.ContainerCallback> dialogProvider, Provider<PaymentService> basketProvider, Provider<GGMainActivity> activityProvider, Provider<UserSessionManager> eventProvider, Provider<ThreeDSecureViewModel> trackerProvider) {
        return new OrderSubmitFactory(presenterProvider, itemProvider, orderInfoProvider, orderItemProvider, dialogProvider, basketProvider, activityProvider, eventProvider, trackerProvider);
    }

    /**
     * newInstance takes already-resolved objects, so a caller can build the controller without
     * going through the providers.
     */
    public static PaymentFlowController newInstance(UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> useCaseController, GetPrePaymentDataRequest getPrePaymentDataRequest, UseCaseController<OrderInfoRequest, OrderInfoResponse> orderInfoController, OrderInfoRequest orderInfoRequest, BasketDialogContainerFragment.ContainerCallback containerCallback, PaymentService paymentService, GGMainActivity mainActivity, UserSessionManager userSessionManager, ThreeDSecureViewModel threeDSecureViewModel) {
        return new PaymentFlowController(useCaseController, getPrePaymentDataRequest, orderInfoController, orderInfoRequest, containerCallback, paymentService, mainActivity, userSessionManager, threeDSecureViewModel);
    }

    @Override
    public PaymentFlowController get() {
        // All nine providers are resolved on every call, in argument order from left to right; an
        // exception from any one ends the call before PaymentFlowController is constructed, and
        // the providers after it are not called.
        return newInstance(this.presenterProvider.get(), this.itemProvider.get(), this.orderInfoProvider.get(), this.orderItemProvider.get(), this.dialogProvider.get(), this.basketProvider.get(), this.activityProvider.get(), this.eventProvider.get(), this.trackerProvider.get());
    }
}
