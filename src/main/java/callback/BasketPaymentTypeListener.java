package callback;

import app.elmemex.PaymentDetailState;

/**
 * What the main activity does for the screens that hold it as a BasketPaymentTypeListener.
 */
public interface BasketPaymentTypeListener {
    void openBelbeTiaType(PaymentDetailState paymentTypeData);
}
