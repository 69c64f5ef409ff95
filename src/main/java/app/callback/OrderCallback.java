package app.callback;

import app.elmemex.PaymentState2;

/**
 * Implemented by the host activity of the payment screens: opens the payment success screen for a
 * finished payment.
 */
public interface OrderCallback {
    void openPaymentSuccess(PaymentState2 paymentResultData);
}
