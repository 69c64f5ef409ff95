package callback;

import data.PaymentResultData;

/**
 * What the main activity does for the screens that hold it as a PaymentSuccessListener.
 */
public interface PaymentSuccessListener {
    void openPaymentSuccess(PaymentResultData paymentResultData);
}
