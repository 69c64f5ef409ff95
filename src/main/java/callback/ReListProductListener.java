package callback;

import app.elmemex.PaymentAmount;

/**
 * What the main activity does for the screens that hold it as a ReListProductListener.
 */
public interface ReListProductListener {
    void openReListProduct(PaymentAmount reListData);
}
