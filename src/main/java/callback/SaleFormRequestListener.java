package callback;

import data.SaleFormData;

/**
 * What the main activity does for the screens that hold it as a SaleFormRequestListener.
 */
public interface SaleFormRequestListener {
    void requestSaleForm(SaleFormData prePaymentData, int showBasketDialog, boolean fromSaleForm, boolean isRecaptchaInTmob, boolean isRecaptchaInBide);
}
