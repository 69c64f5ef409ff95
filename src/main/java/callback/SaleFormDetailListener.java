package callback;

import app.elmemex.ProductFormState;

/**
 * What the main activity does for the screens that hold it as a SaleFormDetailListener.
 */
public interface SaleFormDetailListener {
    void openSaleFormDetail(ProductFormState prePaymentDataPCP, int position, int categoryIndex);
}
