package callback;

import app.elmemex.PaymentRequest;

/**
 * What the main activity does for the screens that hold it as a SellerProfileListener.
 */
public interface SellerProfileListener {
    void openSellerProfile(PaymentRequest data);
}
