/*
 * Sends one string payload on one path to every node connected when the thread runs, on its own
 * thread because each await blocks. Progress reaches the listener through the Handler: onStart
 * first, then one onSuccess or onFail per node, in node order.
 */
package com.rentalin.wearcommunicationlib;

import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

public class WearSendMessageTask extends Thread {

    private GoogleApiClient googleApiClient;
    private WearSendMessageListener listener;
    private Handler handler;
    private String path;
    private String message;

    public WearSendMessageTask(GoogleApiClient googleApiClient, WearSendMessageListener listener,
                               String path, String message, Handler handler) {
        this.googleApiClient = googleApiClient;
        this.listener = listener;
        this.path = path;
        this.message = message;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Thread.run does nothing for a subclass built without a Runnable target, so this call has
        // no effect.
        super.run();

        // Listener callbacks are delivered on the handler's thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onStart();
            }
        }, 1);


        // With no connected nodes the loop body never runs, so the listener gets onStart and
        // nothing else.
        NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(googleApiClient).await();
        for (Node node : nodes.getNodes()) {
            // getBytes uses the platform default charset; result is final so the posted Runnable
            // can capture it.
            final MessageApi.SendMessageResult result = Wearable.MessageApi.sendMessage(
                    googleApiClient, node.getId(), path, message.getBytes()).await();

            if (result.getStatus().isSuccess()) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(result);
                    }
                }, 1);

            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail(result);
                    }
                }, 1);

            }
        }
    }
}
