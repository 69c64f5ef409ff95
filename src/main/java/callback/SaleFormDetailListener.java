package callback;

import data.SaleFormData;

/**
 * What the main activity does for the screens that hold it as a SaleFormDetailListener.
 */
public interface SaleFormDetailListener {
    void openSaleFormDetail(SaleFormData prePaymentDataPCP, int position, int categoryIndex);
}
