package common;

import app.elmemex.ProductFormState;

/**
 * What the main activity does for the sale form detail to pay the listing fee by card.
 */
public interface PaymentNavigator {
    void openPayment(ProductFormState saleFormData, int categoryId, int paymentType, int installmentCount);
}
