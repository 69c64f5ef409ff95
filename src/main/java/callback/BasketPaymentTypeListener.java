package callback;

import data.BasketPaymentTypeData;

/**
 * What the main activity does for the screens that hold it as a BasketPaymentTypeListener.
 */
public interface BasketPaymentTypeListener {
    void openBelbeTiaType(BasketPaymentTypeData paymentTypeData);
}
