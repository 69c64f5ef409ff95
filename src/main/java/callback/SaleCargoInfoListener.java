package callback;

import app.elmemex.ProductFormState;

/**
 * What the main activity does for the screens that hold it as a SaleCargoInfoListener.
 */
public interface SaleCargoInfoListener {
    void openSaleCargoInfo(ProductFormState prePaymentData, int showBasketDialog);
}
