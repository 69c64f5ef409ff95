/*
 * Menu screen that fetches the received or sent messages from the phone and then opens the
 * matching list screen. A button tap clears the stored list in ApplicationData, shows a progress
 * dialog and sends a request. The reply arrives as a data item in parseWearData, which posts to a
 * main-looper Handler that dismisses the dialog and starts ReceivedMessageScreen or
 * SentMessageScreen. A failed send only dismisses the dialog, so the user stays on this screen.
 */
package com.elrino.screen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.Button;

import com.rentalin.wearcommunicationlib.WearSendMessageListener;
import com.elrino.BaseActivity;
import com.elrino.R;
import com.elrino.helper.ApplicationData;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageApi;

public class MessageScreen extends BaseActivity {

    private WatchViewStub stub;
    private Button receivedMessage;
    private Button sendMessage;

    /**
     * These are the what codes for the handler below, and they only need to be distinct from each
     * other.
     */
    private static final int MESSAGE_OPEN_RECEIVED_MESSAGE_SCREEN = 1;
    private static final int MESSAGE_OPEN_SENT_MESSAGE_SCREEN = 2;
    private static final int MESSAGE_DISMISS_PROGRESS = 3;

    /**
     * Bound to the main looper so that work queued from the wear callbacks runs on the UI thread.
     * Messages from one thread are handled in the order they were sent.
     */
    public Handler UIThreadMessageScreenOperationshandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message inputMessage) {
            super.handleMessage(inputMessage);

            // Any other what value is ignored.
            switch (inputMessage.what) {
                case MESSAGE_OPEN_RECEIVED_MESSAGE_SCREEN:
                    Intent receivedMessageScreen = new Intent(MessageScreen.this, ReceivedMessageScreen.class);
                    startActivity(receivedMessageScreen);
                    break;
                case MESSAGE_OPEN_SENT_MESSAGE_SCREEN:
                    Intent sentMessageScreen = new Intent(MessageScreen.this, SentMessageScreen.class);
                    startActivity(sentMessageScreen);
                    break;
                case MESSAGE_DISMISS_PROGRESS:
                    dismissDialog();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_view_stub);
        stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {

                receivedMessage = (Button) stub.findViewById(R.id.receivedMessage);
                sendMessage = (Button) stub.findViewById(R.id.sendMessage);

                receivedMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getReceivedMessages();
                    }
                });

                sendMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSentMessages();
                    }
                });

                navigationBarSettings();
            }
        });
    }

    private void navigationBarSettings() {
        inflateNavigationBar(stub);
        // Tapping the back item finishes the screen with the translate_out exit animation.
        getNavigationBarInstance().setLeftItem(true, "< Ana Ekran", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.empty_anim, R.anim.translate_out);
            }
        });
        getNavigationBarInstance().setRightItem(false, null, null);
    }

    @Override
    public void parseWearData(DataEventBuffer dataEventBuffer) {
        // Every event in the buffer is checked, so a buffer holding two matching items opens the
        // list screen twice.
        for (DataEvent dataEvent : dataEventBuffer) {

            // The prefix match also accepts deeper paths under "/received_message". The event type
            // is not checked here.
            if (dataEvent.getDataItem().getUri().getPath().startsWith("/received_message")) {
                // The dismiss is queued before the open, so the dialog closes before the next
                // screen starts.
                UIThreadMessageScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
                UIThreadMessageScreenOperationshandler.obtainMessage(MESSAGE_OPEN_RECEIVED_MESSAGE_SCREEN, null).sendToTarget();
            } else if (dataEvent.getDataItem().getUri().getPath().startsWith("/send_message")) {
                UIThreadMessageScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
                UIThreadMessageScreenOperationshandler.obtainMessage(MESSAGE_OPEN_SENT_MESSAGE_SCREEN, null).sendToTarget();
            }
        }
    }

    private void getReceivedMessages() {
        // Stored received data is cleared before the request. The progress dialog stays until a
        // "/received_message" data item arrives, or is dismissed if the send fails.
        ApplicationData.clearReceivedMessageData();
        showProgress();
        // The request path is the same prefix that parseWearData matches on the reply. The payload
        // comes from ApplicationData.
        wearConnection.sendMessage(new WearSendMessageListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(MessageApi.SendMessageResult sendMessageResult) {

            }

            @Override
            public void onFail(MessageApi.SendMessageResult sendMessageResult) {
                // Posted through the handler so that dismissDialog runs on the main thread.
                UIThreadMessageScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
            }
        }, "/received_message", ApplicationData.getReceivedMessageServiceParams());
    }

    /**
     * Mirrors getReceivedMessages for the sent list. The request and the reply both use the
     * "/send_message" prefix, which parseWearData routes to SentMessageScreen.
     */
    private void getSentMessages() {
        ApplicationData.clearSentMessageData();
        showProgress();
        wearConnection.sendMessage(new WearSendMessageListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(MessageApi.SendMessageResult sendMessageResult) {

            }

            @Override
            public void onFail(MessageApi.SendMessageResult sendMessageResult) {
                UIThreadMessageScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
            }
        }, "/send_message", ApplicationData.getSentMessageServiceParams());
    }
}
