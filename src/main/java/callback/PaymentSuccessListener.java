package callback;

import app.elmemex.PaymentState2;

/**
 * What the main activity does for the screens that hold it as a PaymentSuccessListener.
 */
public interface PaymentSuccessListener {
    void openPaymentSuccess(PaymentState2 paymentResultData);
}
