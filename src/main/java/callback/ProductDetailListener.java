package callback;

import app.elmemex.PaymentToken;

/**
 * What the main activity does for the screens that hold it as a ProductDetailListener.
 */
public interface ProductDetailListener {
    void openProductDetail(PaymentToken productDetailRequest, boolean retainState);
}
