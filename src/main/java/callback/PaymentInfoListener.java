package callback;

import app.elmemex.RalriToInfo;

/**
 * What the main activity does for the screens that hold it as a PaymentInfoListener.
 */
public interface PaymentInfoListener {
    void openPaymentInfo(RalriToInfo paymentInfoData);
}
