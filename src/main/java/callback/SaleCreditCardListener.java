package callback;

import data.SaleFormData;

/**
 * What the main activity does for the screens that hold it as a SaleCreditCardListener.
 */
public interface SaleCreditCardListener {
    void openCreditCardInfoForSale(SaleFormData saleFormData, int categoryId, int paymentType, int installmentCount);
}
