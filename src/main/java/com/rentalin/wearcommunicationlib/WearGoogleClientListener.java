/*
 * Callbacks WearConnection fires when its client connects, or when it is suspended or fails.
 */
package com.rentalin.wearcommunicationlib;

public interface WearGoogleClientListener {

    public void onConnected();
    public void onDisconnected();

}
