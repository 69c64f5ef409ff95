/*
 * Shows one message from the stored received or sent message list and lets the user ask the phone
 * to open it. The static messageDetailType and messageOrder pick the list and the index, and they
 * are read only when the layout inflates, so they must be set before then. The inflation listener
 * then fills the views, wires the open-in-app button and builds the navigation bar. The button
 * sends the message id over the wear connection and shows an open-on-phone confirmation when the
 * send succeeds.
 */
package com.elrino.screen;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.WatchViewStub;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rentalin.wearcommunicationlib.WearSendMessageListener;
import com.elrino.BaseActivity;
import com.elrino.Message;
import com.elrino.R;
import com.elrino.helper.ApplicationData;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageApi;

public class MessageDetailScreen extends BaseActivity {

    private WatchViewStub stub;

    /**
     * Index into the list chosen by messageDetailType. It is static, so every instance shares it,
     * and it must be a valid index for that list when the layout inflates.
     */
    public static int messageOrder = 0;
    public enum MessageDetailType {Received,Sent}
    /**
     * Any value other than Received, including null, makes onLayoutInflated read the sent list. In
     * navigationBarSettings a null value leaves the back label empty.
     */
    public static MessageDetailType messageDetailType;
    /**
     * Assigned during layout inflation. The open-in-app click reads its id, and that button only
     * exists after inflation.
     */
    private Message messageObject = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_detail_view_stub);
        stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                TextView subjectText = (TextView) stub.findViewById(R.id.subjectText);
                TextView receiver = (TextView) stub.findViewById(R.id.receiver);
                TextView date = (TextView) stub.findViewById(R.id.date);
                TextView message = (TextView) stub.findViewById(R.id.message);
                Button openInApp = (Button) stub.findViewById(R.id.openInApp);

                // A received message shows its sender in the receiver view, and a sent message
                // shows its recipient there.
                if (messageDetailType == MessageDetailType.Received) {
                    messageObject = ApplicationData.getReceivedMessageList().get(messageOrder);
                    subjectText.setText(messageObject.getTitle());
                    receiver.setText(messageObject.getFrom());
                    date.setText(messageObject.getTime());
                    // The content is parsed as HTML so that its markup renders as styled text
                    // rather than raw tags.
                    message.setText(Html.fromHtml(messageObject.getContent()));
                } else {
                    messageObject = ApplicationData.getSentMessageList().get(messageOrder);
                    subjectText.setText(messageObject.getTitle());
                    receiver.setText(messageObject.getTo());
                    date.setText(messageObject.getTime());
                    message.setText(Html.fromHtml(messageObject.getContent()));
                }

                openInApp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id is turned into a String by concatenating it with an empty
                        // literal, because it travels as the message payload.
                        wearConnection.sendMessage(new WearSendMessageListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(MessageApi.SendMessageResult sendMessageResult) {
                                // ConfirmationActivity is started only on API level 21 and above.
                                // On older devices a successful send gives no visible feedback.
                                if (Build.VERSION.SDK_INT > 20) {
                                    Intent message = new Intent(MessageDetailScreen.this, ConfirmationActivity.class);
                                    message.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
                                    message.putExtra(ConfirmationActivity.EXTRA_MESSAGE, MessageDetailScreen.this.getString(R.string.confirmation_anim_message_open_in_app));
                                    startActivity(message);
                                }
                            }

                            @Override
                            public void onFail(MessageApi.SendMessageResult sendMessageResult) {

                            }
                        }, "/GG/open_message_detail", messageObject.getId() + "");
                    }
                });

                // This runs inside the inflation callback so that stub already holds the inflated
                // layout that the navigation bar is attached to.
                navigationBarSettings();
            }
        });
    }

    /**
     * The back label follows messageDetailType. Tapping it finishes the screen with the
     * translate_out exit animation, and the right item is hidden.
     */
    private void navigationBarSettings() {
        String leftItemText = "";
        if (MessageDetailScreen.messageDetailType == MessageDetailType.Received) {
            leftItemText = "< Gelen Mesajlar\u0131m";
        } else if (MessageDetailScreen.messageDetailType == MessageDetailType.Sent) {
            leftItemText = "< Giden Mesajlar\u0131m";
        }

        inflateNavigationBar(stub);
        getNavigationBarInstance().setLeftItem(true, leftItemText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.empty_anim, R.anim.translate_out);
            }
        });
        getNavigationBarInstance().setRightItem(false, null, null);
    }

    /**
     * This screen reacts to no data items.
     */
    @Override
    public void parseWearData(DataEventBuffer dataEventBuffer) {

    }
}
