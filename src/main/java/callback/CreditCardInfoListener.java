package callback;

import app.elmemex.PaymentRequestState;

/**
 * What the main activity does for the screens that hold it as a CreditCardInfoListener.
 */
public interface CreditCardInfoListener {
    void openCreditCardInfo(PaymentRequestState fragmentData);
}
