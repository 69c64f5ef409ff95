/*
 * Creates a PaymentSummaryViewModel from a pre-payment UseCaseController, an order-info
 * UseCaseController and a PriceFormatter. get resolves the three providers in that order, and
 * newInstance forwards them to the constructor without checks. As a result, every call returns a
 * new view model, and a null from any provider reaches the constructor.
 */
package checkout.payment;

import app.PriceFormatter;
import app.payment.dto.GetPrePaymentDataRequest;
import app.payment.dto.OrderInfoRequest;
import com.v2.payment.submit.model.GetPrePaymentDataResponse;
import com.v2.payment.submit.model.OrderInfoResponse;
import datasource.UseCaseController;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PaymentFlowFactory implements Factory<PaymentSummaryViewModel> {
    private final Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentSource;
    private final Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoSource;
    /**
     * Despite its name, this supplies the PriceFormatter.
     */
    private final Provider<PriceFormatter> flowSource;

    public PaymentFlowFactory(
            Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentSource,
            Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoSource,
            Provider<PriceFormatter> flowSource) {
        this.prePaymentSource = prePaymentSource;
        this.orderInfoSource = orderInfoSource;
        this.flowSource = flowSource;
    }

    public static PaymentFlowFactory create(
            Provider<UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>> prePaymentSource,
            Provider<UseCaseController<OrderInfoRequest, OrderInfoResponse>> orderInfoSource,
            Provider<PriceFormatter> flowSource) {
        return new PaymentFlowFactory(prePaymentSource, orderInfoSource, flowSource);
    }

    /**
     * This static entry is for callers that already hold the three values, and it bypasses the
     * providers entirely.
     */
    public static PaymentSummaryViewModel newInstance(
            UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse> prePaymentSource,
            UseCaseController<OrderInfoRequest, OrderInfoResponse> orderInfoSource,
            PriceFormatter flowSource) {
        return new PaymentSummaryViewModel(prePaymentSource, orderInfoSource, flowSource);
    }

    @Override
    public PaymentSummaryViewModel get() {
        return newInstance(prePaymentSource.get(), orderInfoSource.get(), flowSource.get());
    }
}
