package callback;

import app.elmemex.ProductFormState;

/**
 * What the main activity does for the screens that hold it as a SaleSpecListener.
 */
public interface SaleSpecListener {
    void openSaleSpecSelection(ProductFormState fragmentArguments, int categoryId, int pricePointTypeSelected);
}
