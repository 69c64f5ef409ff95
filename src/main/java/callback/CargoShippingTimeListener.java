package callback;

import data.SaleFormData;

/**
 * What the main activity does for the screens that hold it as a CargoShippingTimeListener.
 */
public interface CargoShippingTimeListener {
    void openCargoShippingTime(SaleFormData prePaymentDataPCP, int categoryIndex);
}
