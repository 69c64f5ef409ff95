/*
 * Shows the shared list of sent messages, opens one message's detail on tap, and fetches further
 * pages from the connected device on demand. All view setup waits for the WatchViewStub to
 * inflate. At that point the adapter reads ApplicationData's sent list, and a load-more footer is
 * added while fewer messages are held than the reported total. A tap stores the chosen list type
 * and index in static fields on MessageDetailScreen before that screen is opened. Wear callbacks
 * and parseWearData never touch views themselves: they post codes to a main-thread handler, which
 * applies each change in the order it was posted.
 */
package com.elrino.screen;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.rentalin.wearcommunicationlib.WearSendMessageListener;
import com.elrino.BaseActivity;
import com.elrino.R;
import com.elrino.adapter.SentMessageListAdapter;
import com.elrino.helper.ApplicationData;
import com.elrino.helper.ButtonClickListener;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageApi;

import java.util.ArrayList;

public class SentMessageScreen extends BaseActivity {
    /**
     * These codes are read only by UIThreadSentMessageScreenOperationshandler. SplashScreen gives
     * some of the same numbers other meanings, so a code must be posted to this screen's handler
     * to mean what it says here.
     */
    private static final int MESSAGE_OPEN_MESSAGE_DETAIL_SCREEN = 1;
    private static final int MESSAGE_DISMISS_PROGRESS = 2;
    private static final int MESSAGE_DISMISS_FOOTER_PROGRESS = 3;
    private static final int MESSAGE_REMOVE_FOOTER_VIEW = 4;
    private static final int MESSAGE_NO_DATA_FOUND = 5;
    private static final int MESSAGE_REFRESH_LIST = 6;

    /**
     * Kept as a field because navigationBarSettings inflates the navigation bar into the stub
     * after layout inflation.
     */
    private WatchViewStub stub;
    /**
     * The button, the progress bar and footerView are set together in setFooterView and cleared
     * together in removeFooterView; null means no footer is shown.
     */
    private Button loadMoreButton;
    private ProgressBar loadMoreProgress;
    private View footerView;
    private ListView sentMessageListView;
    private SentMessageListAdapter sentMessageListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sent_message_view_stub);
        stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        // Views inside the stub can be found only once onLayoutInflated runs, so the list, adapter
        // and footer fields stay null until then.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                sentMessageListView = (ListView) stub.findViewById(R.id.sentMessageListView);

                sentMessageListAdapter = new SentMessageListAdapter(SentMessageScreen.this);
                sentMessageListAdapter.setAdapterData(ApplicationData.getSentMessageList());
                sentMessageListView.setAdapter(sentMessageListAdapter);

                sentMessageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // The footer row sits at the position equal to the list size. With 5
                        // messages the footer reports position 5 and is ignored, so only real rows
                        // open a detail.
                        if (position >= ApplicationData.getSentMessageList().size()) {
                            return;
                        }
                        // The detail screen is opened afterwards, so these static fields are
                        // already set when it starts.
                        MessageDetailScreen.messageDetailType = MessageDetailScreen.MessageDetailType.Sent;
                        MessageDetailScreen.messageOrder = position;
                        UIThreadSentMessageScreenOperationshandler.obtainMessage(MESSAGE_OPEN_MESSAGE_DETAIL_SCREEN, null).sendToTarget();
                    }
                });

                // Whether a footer is added depends on the counts at the moment of inflation only.
                setFooterView();
                navigationBarSettings();

                // An empty list shows an error whose button closes this screen with the same exit
                // animation as the back item.
                if(ApplicationData.getSentMessageList().size() == 0){
                    UIThreadSentMessageScreenOperationshandler.obtainMessage(MESSAGE_NO_DATA_FOUND, null).sendToTarget();
                }
            }
        });
    }

    /**
     * Bound to the main looper, so codes posted from wear callbacks run on the UI thread one at a
     * time, in posting order.
     */
    public Handler UIThreadSentMessageScreenOperationshandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MESSAGE_OPEN_MESSAGE_DETAIL_SCREEN:
                    Intent intent = new Intent(SentMessageScreen.this, MessageDetailScreen.class);
                    startActivity(intent);
                    break;
                case MESSAGE_DISMISS_PROGRESS:
                    dismissDialog();
                    break;
                case MESSAGE_DISMISS_FOOTER_PROGRESS:
                    dismissFooterProgress();
                    break;
                case MESSAGE_REMOVE_FOOTER_VIEW:
                    removeFooterView();
                    break;
                case MESSAGE_NO_DATA_FOUND:
                    showError(getString(R.string.no_sent_message), new ButtonClickListener() {
                        @Override
                        public void onClick() {
                            finish();
                            overridePendingTransition(R.anim.empty_anim, R.anim.translate_out);
                        }
                    });
                    break;
                case MESSAGE_REFRESH_LIST:
                    // The adapter is null if a refresh arrives before the stub has inflated.
                    if (sentMessageListAdapter != null) {
                        sentMessageListAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void navigationBarSettings() {
        inflateNavigationBar(stub);
        // The left item closes this screen with the slide-out animation; passing false with no
        // label or listener hides the right item.
        getNavigationBarInstance().setLeftItem(true, "< Mesajlarım", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SentMessageScreen.this.overridePendingTransition(R.anim.empty_anim, R.anim.translate_out);
            }
        });
        getNavigationBarInstance().setRightItem(false, null, null);
    }

    private void setFooterView() {
        // For example, 10 held out of a total of 25 adds the footer; 25 of 25 adds none, so the
        // list ends without a button.
        if (ApplicationData.getSentMessageList().size() < ApplicationData.getSentMessageTotalCount()) {
            footerView = getLayoutInflater().inflate(R.layout.watching_list_footer, null);
            loadMoreButton = (Button) footerView.findViewById(R.id.loadMoreButton);
            loadMoreProgress = (ProgressBar) footerView.findViewById(R.id.loadMoreProgress);
            loadMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button is swapped for the spinner until MESSAGE_DISMISS_FOOTER_PROGRESS
                    // arrives, either from a failed send or from a parsed page.
                    showFooterProgress();
                    getSentMessages();
                }
            });
            sentMessageListView.addFooterView(footerView);
        }
    }

    private void dismissFooterProgress() {
        // Only the progress bar is checked because the bar and the button are always set and
        // cleared together.
        if (loadMoreProgress != null) {
            loadMoreProgress.setVisibility(View.GONE);
            loadMoreButton.setVisibility(View.VISIBLE);
        }
    }

    private void showFooterProgress() {
        if (loadMoreProgress != null) {
            loadMoreProgress.setVisibility(View.VISIBLE);
            loadMoreButton.setVisibility(View.GONE);
        }
    }

    private void removeFooterView() {
        if (footerView != null) {
            sentMessageListView.removeFooterView(footerView);
            // Nulling these turns later show and dismiss calls into no-ops and makes a second
            // removeFooterView do nothing.
            footerView = null;
            loadMoreButton = null;
            loadMoreProgress = null;
        }
    }

    /**
     * Requests the next page. The reply arrives as a data item under "/send_message" and is
     * handled in parseWearData; a failed send only clears the footer progress.
     */
    private void getSentMessages() {
        // onStart and onSuccess are empty because a successful send does not end the wait; the
        // reply data item does.
        wearConnection.sendMessage(new WearSendMessageListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(MessageApi.SendMessageResult sendMessageResult) {

            }

            @Override
            public void onFail(MessageApi.SendMessageResult sendMessageResult) {
                UIThreadSentMessageScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_FOOTER_PROGRESS, null).sendToTarget();
            }
        }, "/send_message", ApplicationData.getSentMessageServiceParams());
    }

    @Override
    public void parseWearData(DataEventBuffer dataEvents) {
        for (DataEvent event : dataEvents) {
            // Only changed items whose path begins with "/send_message" are handled; deletions and
            // other paths are skipped.
            if (event.getDataItem().getUri().getPath().startsWith("/send_message") && event.getType() == DataEvent.TYPE_CHANGED) {

                DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                ArrayList<DataMap> dataVenues = dataMapItem.getDataMap().getDataMapArrayList("messages");
                // BaseActivity has already appended the page to the shared list that the adapter
                // shows, so the list is redrawn first.
                UIThreadSentMessageScreenOperationshandler.obtainMessage(MESSAGE_REFRESH_LIST, null).sendToTarget();
                UIThreadSentMessageScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_FOOTER_PROGRESS, null).sendToTarget();
                // The returned page size is compared with the per-page count. With a count of 10,
                // a page of 4 means no more pages, so the footer is removed; a full page of 10
                // keeps it for another request.
                if (dataVenues.size() < ApplicationData.getSentMessageCount()) {
                    UIThreadSentMessageScreenOperationshandler.obtainMessage(MESSAGE_REMOVE_FOOTER_VIEW, null).sendToTarget();
                }
            }
        }
    }
}
