package callback;

import app.elmemex.ProductFormState;

/**
 * What the main activity does for the screens that hold it as a SaleCreditCardListener.
 */
public interface SaleCreditCardListener {
    void openCreditCardInfoForSale(ProductFormState saleFormData, int categoryId, int paymentType, int installmentCount);
}
