package callback;

import app.elmemex.ProductFormState;

/**
 * What the main activity does for the screens that hold it as a CargoShippingTimeListener.
 */
public interface CargoShippingTimeListener {
    void openCargoShippingTime(ProductFormState prePaymentDataPCP, int categoryIndex);
}
