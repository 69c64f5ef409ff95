package callback;

import data.BasketPaymentState;

/**
 * What the main activity does for the screens that hold it as a BasketPaymentResultListener.
 */
public interface BasketPaymentResultListener {
    void openBelbeTiaResult(BasketPaymentState paymentState);
}
