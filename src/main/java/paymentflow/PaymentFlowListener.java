package paymentflow;

/**
 * Told by PaymentMethodManager when the payment method it was asked to select is in place.
 */
public interface PaymentFlowListener {
    void onRequestFinished();
}
