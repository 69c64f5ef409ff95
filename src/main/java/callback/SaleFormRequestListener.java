package callback;

import app.elmemex.ProductFormState;

/**
 * What the main activity does for the screens that hold it as a SaleFormRequestListener.
 */
public interface SaleFormRequestListener {
    void requestSaleForm(ProductFormState prePaymentData, int showBasketDialog, boolean fromSaleForm, boolean isRecaptchaInTmob, boolean isRecaptchaInBide);
}
