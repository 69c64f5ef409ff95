package callback;

import data.SaleFormData;

/**
 * What the main activity does for the screens that hold it as a SaleCargoInfoListener.
 */
public interface SaleCargoInfoListener {
    void openSaleCargoInfo(SaleFormData prePaymentData, int showBasketDialog);
}
