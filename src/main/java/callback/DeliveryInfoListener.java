package callback;

import app.elmemex.RalriToData;

/**
 * What the main activity does for the screens that hold it as a DeliveryInfoListener.
 */
public interface DeliveryInfoListener {
    void openDeliveryInfo(RalriToData deliveryData);
}
