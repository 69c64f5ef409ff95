package callback;

import data.SaleFormData;

/**
 * What the main activity does for the screens that hold it as a SaleSpecListener.
 */
public interface SaleSpecListener {
    void openSaleSpecSelection(SaleFormData fragmentArguments, int categoryId, int pricePointTypeSelected);
}
