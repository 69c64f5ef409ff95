/*
 * Declares what a checkout screen must handle during payment. This covers progress show and hide,
 * a missing card or missing card info, and loaded saved cards, installment options and coupons. It
 * also covers billing updates, retry results, and failures of payment, order placement, order code
 * fetch and BKM Express setup.
 */
package checkout;

import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.connection.responseclasses.ProductInstallmentData;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;
import com.v2.model.updatebillinginfo.UpdatePartialBillingInfoResponse;
import java.util.ArrayList;
import service.ServiceFailure;

/**
 * The view that payment.PaymentService reports its payment flow to (PaymentService.attachView).
 */
public interface ValidationListener {

    void showProgressDialog();

    void setMainActivity(GGMainActivity mainActivity);

    void onProgressShouldHide();

    void onCreditCardRequired();

    void onCardInfoMissing();

    void onPaymentFlowLocationStarted();

    void onPaymentFlowStarted(boolean emptyInput);

    void onThreeDSecureResult(boolean flow);

    void onFetchNewOrderCodeFailed();

    void onInstallmentsCleared();

    void onPaymentInitResult();

    void onDiscountCouponsFetched();

    void onSavedCardsLoaded(ArrayList<ClsCreditCardWithDeleteMode> result);

    void onInstallmentOptionsLoaded(ProductInstallmentData[] options);

    void onBillingInfoUpdated(UpdatePartialBillingInfoResponse billingInfoResponse);

    void onPaymentFail(Object errorMessage);

    void onDialogDismissed();

    void onRetryResult(PaymentHandler.PaymentMethod2 paymentOption, ClsPayPriceResponse priceResponse);

    void onPlaceOrderFail();

    /**
     * This is the one callback here that returns a value, so the caller gets the view's boolean
     * answer about a service failure.
     */
    boolean onServiceFail(ServiceFailure failure);

    /**
     * Paired with the dismiss callback below around BKM Express setup.
     */
    void onBkmExpressInitShowProgress();

    void onBkmExpressInitDismissProgress();

    void onbkmExpressInitFailure(Object errorMessage);
}
