package callback;

import app.elmemex.PaymentResultState;

/**
 * What the main activity does for the screens that hold it as a BasketPaymentResultListener.
 */
public interface BasketPaymentResultListener {
    void openBelbeTiaResult(PaymentResultState paymentState);
}
