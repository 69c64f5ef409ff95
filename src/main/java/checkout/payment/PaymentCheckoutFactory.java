/*
 * Assembles a SaleContractViewModel from six providers: the GetPrePaymentDataRequest and
 * OrderInfoRequest objects, a PaymentItemsUseCase, ContextResources, a PaymentFeatureGate and a
 * PaymentService. get resolves all six in field order and passes them to newInstance, which
 * forwards them unchanged to the constructor, so each call returns a new view model with freshly
 * resolved inputs. Unlike the other checkout factories, it takes request objects rather than
 * UseCaseControllers.
 */
package checkout.payment;

import app.ContextResources;
import app.payment.di2.PaymentItemsUseCase;
import app.payment.dto.GetPrePaymentDataRequest;
import app.payment.dto.OrderInfoRequest;
import app.payment.prepayment.PaymentFeatureGate;
import dagger.internal.Factory;
import javax.inject.Provider;
import payment.PaymentService;

public final class PaymentCheckoutFactory implements Factory<SaleContractViewModel> {
    private final Provider<GetPrePaymentDataRequest> prePaymentData;
    private final Provider<OrderInfoRequest> orderInfoData;
    /**
     * This PaymentItemsUseCase is the app.payment.di2 type, not the app.payment.contract4 one used
     * by PaymentParamsFactory.
     */
    private final Provider<PaymentItemsUseCase> paymentConfig;
    private final Provider<ContextResources> userSession;
    /**
     * Despite its name, this provides a PaymentFeatureGate.
     */
    private final Provider<PaymentFeatureGate> addressSource;
    /**
     * Despite its name, this provides a PaymentService.
     */
    private final Provider<PaymentService> analyticsTracker;

    public PaymentCheckoutFactory(
            Provider<GetPrePaymentDataRequest> prePaymentData,
            Provider<OrderInfoRequest> orderInfoData,
            Provider<PaymentItemsUseCase> paymentConfig,
            Provider<ContextResources> userSession,
            Provider<PaymentFeatureGate> addressSource,
            Provider<PaymentService> analyticsTracker) {
        this.prePaymentData = prePaymentData;
        this.orderInfoData = orderInfoData;
        this.paymentConfig = paymentConfig;
        this.userSession = userSession;
        this.addressSource = addressSource;
        this.analyticsTracker = analyticsTracker;
    }

    public static PaymentCheckoutFactory create(
            Provider<GetPrePaymentDataRequest> prePaymentData,
            Provider<OrderInfoRequest> orderInfoData,
            Provider<PaymentItemsUseCase> paymentConfig,
            Provider<ContextResources> userSession,
            Provider<PaymentFeatureGate> addressSource,
            Provider<PaymentService> analyticsTracker) {
        return new PaymentCheckoutFactory(prePaymentData, orderInfoData, paymentConfig, userSession, addressSource, analyticsTracker);
    }

    public static SaleContractViewModel newInstance(
            GetPrePaymentDataRequest prePaymentData,
            OrderInfoRequest orderInfoData,
            PaymentItemsUseCase paymentConfig,
            ContextResources userSession,
            PaymentFeatureGate addressSource,
            PaymentService analyticsTracker) {
        // Values pass through unchecked, so a null from any provider reaches the constructor.
        return new SaleContractViewModel(prePaymentData, orderInfoData, paymentConfig, userSession, addressSource, analyticsTracker);
    }

    @Override
    public SaleContractViewModel get() {
        return newInstance(prePaymentData.get(), orderInfoData.get(), paymentConfig.get(), userSession.get(), addressSource.get(), analyticsTracker.get());
    }
}
