/*
 * Startup screen that waits for the wear connection, checks for a connected node, and asks the
 * other side to initialise before moving on. A worker thread polls the connection state and looks
 * up nodes, then posts the outcome to a main-thread handler. When a node exists, the layout is
 * revealed and an "/init_service" message is sent. The reply arrives as a changed data item in
 * parseWearData. Its "init_state" flag leads either to a reporter event plus the main screen, or
 * to an error whose button finishes the screen.
 */
package com.elrino.screen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.RelativeLayout;

import com.rentalin.wearcommunicationlib.WearConnection;
import com.rentalin.wearcommunicationlib.WearSendMessageListener;
import com.elrino.BaseActivity;
import com.elrino.R;
import com.elrino.helper.ButtonClickListener;
import com.elrino.helper.GGWearLog;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.List;

public class SplashScreen extends BaseActivity {
    /**
     * These codes are read only by UIThreadOperationshandler below.
     */
    private static final int MESSAGE_CLIENT_CONNECTED = 1;
    private static final int MESSAGE_OPEN_MAIN_SCREEN = 2;
    private static final int MESSAGE_FINISH_ACTIVITY = 3;
    private static final int MESSAGE_NO_PEERED_DEVICE_FOUND = 4;
    private static final int MESSAGE_SEND_APPSEE_EVENT = 5;

    /**
     * Assigned only once the stub inflates; it stays hidden until a node is found.
     */
    private RelativeLayout viewlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_view_stub);
        WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                viewlayout = (RelativeLayout) stub.findViewById(R.id.viewlayout);
            }
        });
        // Started straight away without waiting for layout inflation; the check itself runs off
        // the main thread.
        isConnectionActive();
    }

    private void isConnectionActive() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // Poll until the wear connection has left the NotReady state
                while (wearConnection == null || wearConnection.getWearConnectionState() == WearConnection.WearConnectionState.NotReady) {
                    GGWearLog.dLog("SplashScreen", "Wear connection not ready");
                    try {
                        // Checks every 100 ms; an interrupt is ignored and polling continues.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                    }
                }

                GGWearLog.dLog("SplashScreen", "Wear connection ready");
                // Any state other than NotReady ends the loop, but only Connected goes on to the
                // node lookup.
                if (wearConnection.getWearConnectionState() == WearConnection.WearConnectionState.Connected) {
                    GGWearLog.dLog("SplashScreen", "API client connected");
                    // await blocks until the node result returns; this runs on the worker thread,
                    // so the main thread is not held.
                    NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(wearConnection.getGoogleApiClient()).await();
                    List<Node> nodeList = nodes.getNodes();
                    // A null list and an empty list both count as no peered device.
                    if (nodeList != null && nodeList.size() > 0) {
                        GGWearLog.dLog("SplashScreen", "Peered devices found");
                        UIThreadOperationshandler.obtainMessage(MESSAGE_CLIENT_CONNECTED, null).sendToTarget();
                    } else {
                        GGWearLog.dLog("SplashScreen", "No peered devices found");
                        UIThreadOperationshandler.obtainMessage(MESSAGE_NO_PEERED_DEVICE_FOUND, null).sendToTarget();
                    }
                } else {
                    GGWearLog.dLog("SplashScreen", "API client disconnected");
                    // This is posted to UIThreadBaseOperationshandler, not to this screen's
                    // handler, so the switch below does not see it.
                    UIThreadBaseOperationshandler.obtainMessage(MESSAGE_OPEN_MAIN_SCREEN, null).sendToTarget();
                }
            }
        });
        t.start();
    }

    /**
     * Runs on the main looper, so view changes and activity transitions happen on the UI thread in
     * posting order.
     */
    private Handler UIThreadOperationshandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_CLIENT_CONNECTED:
                    viewlayout.setVisibility(View.VISIBLE);
                    initServiceMessage();
                    break;
                case MESSAGE_OPEN_MAIN_SCREEN:
                    openMainScreen();
                    // Finishing after openMainScreen removes the splash screen from the back
                    // stack.
                    finish();
                    SplashScreen.this.overridePendingTransition(R.anim.translate_in, R.anim.empty_anim);
                    break;
                case MESSAGE_FINISH_ACTIVITY:
                    finish();
                    break;
                case MESSAGE_NO_PEERED_DEVICE_FOUND:
                    showError(getString(R.string.no_peered_device_message), new ButtonClickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    break;
                case MESSAGE_SEND_APPSEE_EVENT:
                    sendReporterEvent();
                    break;
                default:
                    break;
            }
        }
    };

    private void initServiceMessage() {
        // The callbacks only log; whether initialisation worked is learned from the
        // "/init_service" data item in parseWearData.
        wearConnection.sendMessage(new WearSendMessageListener() {
            @Override
            public void onStart() {
                GGWearLog.dLog("SplashScreen", "API call started");
            }

            @Override
            public void onSuccess(MessageApi.SendMessageResult sendMessageResult) {
                GGWearLog.dLog("SplashScreen", "API call success");
            }

            @Override
            public void onFail(MessageApi.SendMessageResult sendMessageResult) {
               GGWearLog.dLog("SplashScreen", "API call failed");
            }
        }, "/init_service", "");
    }

    @Override
    public void parseWearData(DataEventBuffer dataEvents) {
        for (DataEvent event : dataEvents) {
            if (event.getDataItem().getUri().getPath().startsWith("/init_service") && event.getType() == DataEvent.TYPE_CHANGED) {

                DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                // A missing key reads as false, so a reply without the flag takes the error path.
                boolean isInitOk = dataMapItem.getDataMap().getBoolean("init_state", false);
                if(isInitOk){
                    // This is posted before the open code, so the reporter message is sent before
                    // the activity finishes.
                    UIThreadOperationshandler.obtainMessage(MESSAGE_SEND_APPSEE_EVENT, null).sendToTarget();
                    UIThreadOperationshandler.obtainMessage(MESSAGE_OPEN_MAIN_SCREEN, null).sendToTarget();
                } else {
                    // Here the error is shown directly from parseWearData rather than through the
                    // handler; its button finishes this screen.
                    showError(getString(R.string.an_error_occured_message), new ButtonClickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                }
            }
        }
    }

    private void sendReporterEvent(){
        // Fire and forget: every callback is empty, so a failed send has no visible effect.
        wearConnection.sendMessage(new WearSendMessageListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(MessageApi.SendMessageResult sendMessageResult) {

            }

            @Override
            public void onFail(MessageApi.SendMessageResult sendMessageResult) {

            }
        }, "/reporter_event", "watch_app_started");
    }
}
