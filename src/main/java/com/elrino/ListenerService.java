/*
 * Relays Wearable peer connect and disconnect callbacks as broadcasts carrying the two action
 * strings below, which BaseActivity's receiver listens for while a screen is resumed; messages
 * from the peer are received and dropped.
 */
package com.elrino;

import android.content.Intent;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.WearableListenerService;

/**
 * Broadcasts peer connection changes to the app.
 */
public class ListenerService extends WearableListenerService {

    /**
     * The broadcasts set no package or component, so any receiver registered for these actions
     * gets them.
     */
    public static final String PEER_CONNECTED_ACTION = "peer_connected";
    public static final String PEER_DISCONNECTED_ACTION = "peer_disconnected";

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
    }

    @Override
    public void onPeerConnected(Node peer) {
        super.onPeerConnected(peer);
        Intent intent = new Intent(PEER_CONNECTED_ACTION);
        sendBroadcast(intent);
    }

    @Override
    public void onPeerDisconnected(Node peer) {
        super.onPeerDisconnected(peer);
        Intent intent = new Intent(PEER_DISCONNECTED_ACTION);
        sendBroadcast(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

}
