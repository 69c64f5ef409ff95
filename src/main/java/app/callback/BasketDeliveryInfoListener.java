package app.callback;

import app.elmemex.RalriToData;

/**
 * Implemented by the host activity: opens the delivery-info step of the basket's checkout.
 */
public interface BasketDeliveryInfoListener {
    void onDeliveryInfoFragmentFired(RalriToData deliveryInfoFragmentData);
}
