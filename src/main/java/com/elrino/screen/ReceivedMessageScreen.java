/*
 * Shows the received messages held in ApplicationData's shared list on a watch and opens a
 * message's detail when its row is tapped. A tap marks the message read locally and sends its id
 * as "/read_message" to the connected node. A load-more footer asks for further messages with
 * "/received_message", and the reply arrives as a data item in parseWearData. Whatever thread
 * calls the send callbacks and parseWearData, they post codes to a main-looper handler so that
 * every view change runs on the main thread. The list view, adapter and footer exist only after
 * the stub inflates its layout.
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
import com.elrino.adapter.ReceivedMessageListAdapter;
import com.elrino.helper.ApplicationData;
import com.elrino.helper.ButtonClickListener;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageApi;

import java.util.ArrayList;

public class ReceivedMessageScreen extends BaseActivity {
  private WatchViewStub stub;
  private ListView receivedMessageListView;
  private ReceivedMessageListAdapter receivedMessageListAdapter;
  private Button loadMoreButton;
  private ProgressBar loadMoreProgress;
  private View footerView;
  /**
   * Each code selects one action in handleMessage, and the codes are passed as msg.what with no
   * payload.
   */
  private static final int MESSAGE_OPEN_MESSAGE_DETAIL_SCREEN = 1;
  private static final int MESSAGE_DISMISS_PROGRESS = 2;
  private static final int MESSAGE_DISMISS_FOOTER_PROGRESS = 3;
  private static final int MESSAGE_REMOVE_FOOTER_VIEW = 4;
  private static final int MESSAGE_NO_DATA_FOUND = 5;
  private static final int MESSAGE_REFRESH_LIST = 6;
  /**
   * Built on the main looper, so any thread can post a code with
   * obtainMessage(...).sendToTarget(). The matching UI work then runs on the main thread in the
   * order the codes were posted.
   */
  public Handler UIThreadReceivedMessageScreenOperationshandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case MESSAGE_OPEN_MESSAGE_DETAIL_SCREEN:
          // The detail screen learns which message to show from the static fields set in the item
          // click listener before this code is posted, not from intent extras.
          Intent intent = new Intent(ReceivedMessageScreen.this, MessageDetailScreen.class);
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
          // The button leaves for MessageScreen. FLAG_ACTIVITY_CLEAR_TOP reuses an instance
          // already in the task instead of stacking a new one, and finish removes this screen from
          // the back stack.
          showError(getString(R.string.no_received_message), new ButtonClickListener() {
            @Override
            public void onClick() {
              Intent messageScreen = new Intent(ReceivedMessageScreen.this, MessageScreen.class);
              messageScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

              startActivity(messageScreen);
              finish();
            }
          });
          break;
        case MESSAGE_REFRESH_LIST:
          // The adapter stays null until the stub inflates, so a refresh posted earlier does
          // nothing. The adapter reads the list when it is created.
          if (receivedMessageListAdapter != null) {
            receivedMessageListAdapter.notifyDataSetChanged();
          }
          break;
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.received_message_view_stub);

    stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
    stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
      @Override
      public void onLayoutInflated(WatchViewStub stub) {
        // These views exist only in the layout the stub picks for the watch's screen shape, so all
        // list setup waits for this callback.
        receivedMessageListView = (ListView) stub.findViewById(R.id.receivedMessageListView);
        receivedMessageListAdapter = new ReceivedMessageListAdapter(ReceivedMessageScreen.this);
        receivedMessageListAdapter.setAdapterData(ApplicationData.getReceivedMessageList());
        receivedMessageListView.setAdapter(receivedMessageListAdapter);

        receivedMessageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The footer row also reaches this listener, at a position equal to the list size, and
            // is ignored. For example, with 5 messages, position 5 is the footer.
            if (position >= ApplicationData.getReceivedMessageList().size()) {
              return;
            }
            // MessageDetailScreen reads these static fields when it opens, so they must be set
            // before the open code is posted.
            MessageDetailScreen.messageDetailType = MessageDetailScreen.MessageDetailType.Received;
            MessageDetailScreen.messageOrder = position;

            // The flag is set on both the shared list entry and the adapter's entry, so the row
            // shows as read either way.
            ApplicationData.getReceivedMessageList().get(position).setIsRead(true);

            receivedMessageListAdapter.getAdapterData().get(position).setIsRead(true);
            receivedMessageListAdapter.notifyDataSetChanged();

            // All three callbacks of this send are empty, so a failed send leaves the message
            // marked read only on the watch.
            readMessage(position);

            UIThreadReceivedMessageScreenOperationshandler.obtainMessage(MESSAGE_OPEN_MESSAGE_DETAIL_SCREEN, null).sendToTarget();
          }
        });
        setFooterView();
        navigationBarSettings();

        // This runs after the footer is set up. With no messages loaded, the error with its way
        // back to MessageScreen is shown instead of an empty list.
        if (ApplicationData.getReceivedMessageList().size() == 0) {
          UIThreadReceivedMessageScreenOperationshandler.obtainMessage(MESSAGE_NO_DATA_FOUND, null).sendToTarget();
        }
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  private void readMessage(int position) {
    // Sends the id as text; the position must be a valid index into the shared list.
    wearConnection.sendMessage(new WearSendMessageListener() {
      @Override
      public void onStart() {

      }

      @Override
      public void onSuccess(MessageApi.SendMessageResult result) {

      }

      @Override
      public void onFail(MessageApi.SendMessageResult result) {

      }
    }, "/read_message", "" + ApplicationData.getReceivedMessageList().get(position).getId());
  }

  private void navigationBarSettings() {
    inflateNavigationBar(stub);

    // Does the same as the no-data error button, and adds a slide-out animation.
    getNavigationBarInstance().setLeftItem(true, "< Mesajlar\u0131m", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent messageScreen = new Intent(ReceivedMessageScreen.this, MessageScreen.class);
        messageScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(messageScreen);
        finish();

        overridePendingTransition(R.anim.translate_in_left_to_right, R.anim.translate_out);
      }
    });
    getNavigationBarInstance().setRightItem(false, null, null);
  }

  /**
   * If fewer items are loaded than the total, we add footer view to list view
   */

  private void setFooterView() {
    // Only checked once, during layout setup. For example, with 10 loaded of 25 the footer is
    // added, with 25 of 25 it is not, and later batches can only remove it.
    if (ApplicationData.getReceivedMessageList().size() < ApplicationData.getReceivedMessageTotalCount()) {
      footerView = getLayoutInflater().inflate(R.layout.watching_list_footer, null);
      loadMoreButton = (Button) footerView.findViewById(R.id.loadMoreButton);
      loadMoreProgress = (ProgressBar) footerView.findViewById(R.id.loadMoreProgress);
      loadMoreButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The spinner replaces the button until the handler restores it, either on a data reply
          // or on a failed send.
          showFooterProgress();

          getReceivedMessages();
        }
      });
      receivedMessageListView.addFooterView(footerView);
    }
  }

  private void dismissFooterProgress() {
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

  /**
   * The fields are cleared so that later show/dismiss calls find loadMoreProgress null and do
   * nothing.
   */
  private void removeFooterView() {
    if (footerView != null) {
      receivedMessageListView.removeFooterView(footerView);

      footerView = null;
      loadMoreButton = null;
      loadMoreProgress = null;
    }
  }

  /**
   * The reply is handled in parseWearData as a "/received_message" data item, not through this
   * listener, which only clears the footer progress when the send fails.
   */
  private void getReceivedMessages() {
    wearConnection.sendMessage(new WearSendMessageListener() {
      @Override
      public void onStart() {
      }

      @Override
      public void onSuccess(MessageApi.SendMessageResult result) {
      }

      @Override
      public void onFail(MessageApi.SendMessageResult result) {
        // Success posts nothing here; the progress is cleared only when the reply data item
        // arrives in parseWearData.
        UIThreadReceivedMessageScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_FOOTER_PROGRESS, null).sendToTarget();
      }
    }, "/received_message", ApplicationData.getReceivedMessageServiceParams());
  }

  @Override
  public void parseWearData(DataEventBuffer dataEventBuffer) {
    for (DataEvent event : dataEventBuffer) {
      // Matches any path that begins with this prefix, including longer paths that merely start
      // with it.
      if (event.getDataItem().getUri().getPath().startsWith("/received_message")) {
        if (event.getType() == DataEvent.TYPE_CHANGED) {
          DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
          // Only the batch's size is used here, to tell whether more pages remain.
          ArrayList<DataMap> dataVenues = dataMapItem.getDataMap().getDataMapArrayList("messages");
          // BaseActivity has already appended the batch to the shared list that the adapter shows,
          // so the list is redrawn first.
          UIThreadReceivedMessageScreenOperationshandler.obtainMessage(MESSAGE_REFRESH_LIST, null).sendToTarget();
          UIThreadReceivedMessageScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_FOOTER_PROGRESS, null).sendToTarget();


          // A batch smaller than the page size means the last page. For example, with a page size
          // of 10, a batch of 4 removes the footer, while a batch of exactly 10 keeps it.
          if (dataVenues.size() < ApplicationData.getReceivedMessageCount()) {
            UIThreadReceivedMessageScreenOperationshandler.obtainMessage(MESSAGE_REMOVE_FOOTER_VIEW, null).sendToTarget();
          }
        }
      }
    }
  }
}
