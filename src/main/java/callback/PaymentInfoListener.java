package callback;

import data.PaymentInfoData;

/**
 * What the main activity does for the screens that hold it as a PaymentInfoListener.
 */
public interface PaymentInfoListener {
    void openPaymentInfo(PaymentInfoData paymentInfoData);
}
