/*
 * Builds a PaymentLoadingViewModel from three UseCaseControllers (for pre-payment data, order info
 * and partial billing info) plus a NetworkProgressHandler. The constructor and create only store
 * the four providers. get resolves them in declared order and newInstance forwards them
 * positionally, so each call asks every provider again and returns a new view model.
 * PaymentFlowFactory and OrderSummaryFactory take the same order-info controller type, and
 * PaymentFlowFactory also takes the pre-payment type, so whether these view models share
 * controller instances depends on provider scoping.
 */
package checkout.payment;

import app.payment.dto.GetPrePaymentDataRequest;
import app.payment.dto.OrderInfoRequest;
import app.payment.dto.UpdatePartialBillingInfoRequest2;
import com.v2.payment.submit.model.GetPrePaymentDataResponse;
import com.v2.payment.submit.model.OrderInfoResponse;
import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse;
import datasource.UseCaseController;
import dependency.NetworkProgressHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentDataFactory implements Factory<PaymentLoadingViewModel> {
    private final Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentSource;
    private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoSource;
    /**
     * The request type is UpdatePartialBillingInfoRequest2 while the response is
     * UpdatePartialBillingInfoResponse, and this pairing must match the view model constructor.
     */
    private final Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> partialBillingSource;
    /**
     * Despite its name, this supplies the NetworkProgressHandler passed as the last constructor
     * argument.
     */
    private final Provider<NetworkProgressHandler> installmentSource;

    public PaymentDataFactory(
            Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentSource,
            Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoSource,
            Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> partialBillingSource,
            Provider<NetworkProgressHandler> installmentSource) {
        this.prePaymentSource = prePaymentSource;
        this.orderInfoSource = orderInfoSource;
        this.partialBillingSource = partialBillingSource;
        this.installmentSource = installmentSource;
    }

    public static PaymentDataFactory create(
            Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentSource,
            Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoSource,
            Provider<UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>> partialBillingSource,
            Provider<NetworkProgressHandler> installmentSource) {
        return new PaymentDataFactory(prePaymentSource, orderInfoSource, partialBillingSource, installmentSource);
    }

    public static PaymentLoadingViewModel newInstance(
            UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> prePaymentSource,
            UseCaseController<OrderInfoRequest, OrderInfoResponse> orderInfoSource,
            UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse> partialBillingSource,
            NetworkProgressHandler installmentSource) {
        // The three controllers have distinct generic types, so passing them in the wrong order
        // would fail to compile rather than silently mix them up.
        return new PaymentLoadingViewModel(prePaymentSource, orderInfoSource, partialBillingSource, installmentSource);
    }

    @Override
    public PaymentLoadingViewModel get() {
        return newInstance(prePaymentSource.get(), orderInfoSource.get(), partialBillingSource.get(), installmentSource.get());
    }
}
