package callback;

import data.BasketDeliveryData;

/**
 * What the main activity does for the screens that hold it as a DeliveryInfoListener.
 */
public interface DeliveryInfoListener {
    void openDeliveryInfo(BasketDeliveryData deliveryData);
}
