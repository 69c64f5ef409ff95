package callback;

import app.sellerio.SellerRateCallback;

/**
 * What the main activity does for the screens that hold it as a RateSellerListener.
 */
public interface RateSellerListener {
    void openSynoZa(int orderId, SellerRateCallback callback);
}
