/*
 * Searches products on the watch for words passed in the intent, lists the results held in
 * ApplicationData's search list, and opens a product's detail when tapped. Each request is a
 * "/search_product" message carrying the quoted keyword and the number of results already loaded.
 * Replies come back as data items to parseWearData, which posts codes to a main-looper handler
 * that refreshes the list and footer. A background thread makes the first request only once the
 * wear connection has left NotReady. Tapping a row sends "/product_detail", and the detail screen
 * opens when that reply's data item arrives.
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
import android.widget.TextView;

import com.rentalin.wearcommunicationlib.WearConnection;
import com.rentalin.wearcommunicationlib.WearSendMessageListener;
import com.elrino.BaseActivity;
import com.elrino.Product;
import com.elrino.R;
import com.elrino.adapter.WatchingViewListAdapter;
import com.elrino.helper.ApplicationData;
import com.elrino.helper.GGWearLog;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageApi;

import java.util.ArrayList;

public class SearchProductScreen extends BaseActivity {
  private WatchViewStub stub;
  private ListView searchProductListView;
  private TextView noSearchResultText;
  private WatchingViewListAdapter searchProductListAdapter;
  private View footerView;
  private Button loadMoreButton;
  private ProgressBar loadMoreProgress;
  private TextView searchKeysText;
  private static final int MESSAGE_OPEN_PRODUCT_DETAIL_SCREEN = 1;
  private static final int MESSAGE_DISMISS_PROGRESS = 2;
  private static final int MESSAGE_UPDATE_FOOTER = 3;
  private static final int MESSAGE_GET_SEARCH_ITEMS = 5;
  /**
   * Intent key for the list of search words that onCreate joins into the keyword.
   */
  public static final String TAG_INTENT_SEARCH_RESULT = "search_result";
  /**
   * Built once in onCreate; it is shown in the header and sent with every search request.
   */
  private String keyword = "";


  public Handler UIThreadSearchProductScreenOperationshandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case MESSAGE_OPEN_PRODUCT_DETAIL_SCREEN:
          Intent intent = new Intent(SearchProductScreen.this, ProductDetailScreen.class);
          startActivity(intent);
          break;
        case MESSAGE_DISMISS_PROGRESS:
          dismissDialog();
          break;
        case MESSAGE_UPDATE_FOOTER:
          // BaseActivity has already appended the batch to the shared list that the adapter shows.
          searchProductListAdapter.notifyDataSetChanged();
          // Re-checks loaded against total after each batch, so the load-more button is shown
          // again or hidden.
          setFooterView();

          // Only an empty list after a reply swaps the list for the no-results text.
          if (ApplicationData.getSearchProductsList().size() == 0) {
            noSearchResultText.setVisibility(View.VISIBLE);
            searchProductListView.setVisibility(View.GONE);
          }
          break;
        case MESSAGE_GET_SEARCH_ITEMS:
          getSearchItems();
          break;
      }
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.search_view_stub);

    ArrayList<String> result = getIntent().getStringArrayListExtra(TAG_INTENT_SEARCH_RESULT);

    // Wraps the words in quotes and ends each one with a space. For example, ["red","shoes"] gives
    // "'red shoes' ": the closing quote goes after the last word, before its trailing space.
    keyword += "'";
    for (int i = 0; i < result.size(); i++) {
      keyword += result.get(i);
      if (i == result.size() - 1) {
        keyword += "'";
      }
      keyword += " ";
    }

    // Runs before the adapter is given the search list and before any request, whose offset is
    // that list's size.
    ApplicationData.clearSearchData();

    stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
    stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
      @Override
      public void onLayoutInflated(WatchViewStub stub) {
        searchProductListView = (ListView) stub.findViewById(R.id.watchingListView);
        searchKeysText = (TextView) stub.findViewById(R.id.searchKeysText);
        noSearchResultText = (TextView) stub.findViewById(R.id.noSearchResultText);
        searchProductListAdapter = new WatchingViewListAdapter(SearchProductScreen.this);
        searchProductListAdapter.setAdapterData(ApplicationData.getSearchProductsList());
        searchProductListView.setAdapter(searchProductListAdapter);

        searchProductListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The footer row is reported at a position equal to the list size and is ignored.
            if (position >= ApplicationData.getSearchProductsList().size()) {
              return;
            }
            // Records the position and detail type for ProductDetailScreen, which opens only after
            // the detail reply arrives.
            ProductDetailScreen.setProductDetailData(position, ProductDetailScreen.DetailType.Search);

            getProductDetail(ApplicationData.getSearchProductsList().get(position).getId());
          }
        });
        // The keyword already ends with a space, so the fixed suffix follows it directly.
        searchKeysText.setText(keyword + "i\u00e7in arama sonu\u00e7lar\u0131");

        setFooterView();

        // Hides both footer controls while the full-screen progress covers the first load,
        // whatever setFooterView chose.
        loadMoreProgress.setVisibility(View.GONE);
        loadMoreButton.setVisibility(View.GONE);
        showProgress();

        // Started after the views exist, because its result can post a code that touches the
        // adapter and footer.
        isConnectionActive();

        navigationBarSettings();
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The adapter is null until the stub inflates. After that, returning to this screen redraws
    // the rows from the shared list.
    if (searchProductListAdapter != null) {
      searchProductListAdapter.notifyDataSetChanged();
    }
  }

  private void navigationBarSettings() {
    inflateNavigationBar(stub);

    getNavigationBarInstance().setLeftItem(true, "< Ana Ekran", new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Only finishes this screen, returning to the one that started it.
        finish();

        overridePendingTransition(R.anim.empty_anim, R.anim.translate_out);
      }
    });
    getNavigationBarInstance().setRightItem(false, null, null);
  }

  /**
   * Adds the footer view once; load more is enabled while fewer items are loaded than the total
   */

  private void setFooterView() {
    // The footer is inflated and added once. Later calls only switch which of its controls is
    // visible.
    if (footerView == null) {
      footerView = getLayoutInflater().inflate(R.layout.watching_list_footer, null);
      loadMoreButton = (Button) footerView.findViewById(R.id.loadMoreButton);
      loadMoreProgress = (ProgressBar) footerView.findViewById(R.id.loadMoreProgress);
      searchProductListView.addFooterView(footerView);
    }

    // For example, 20 loaded of 45 enables load more, while 45 of 45 hides both controls but keeps
    // the footer row.
    if (ApplicationData.getSearchProductsList().size() < ApplicationData.getSearchProductCount()) {
      loadMoreButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          showFooterProgress();
          getSearchItems();
        }
      });
      dismissFooterProgress();
    } else {
      disableFooterView();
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
   * Hides the controls but keeps the footer row in the list.
   */
  private void disableFooterView() {
    if (footerView != null) {
      loadMoreProgress.setVisibility(View.GONE);
      loadMoreButton.setVisibility(View.GONE);
    }
  }

  /**
   * Waits in the background until the wear connection is ready, then requests the search items if connected
   */
  private void isConnectionActive() {
    // Polls every 100 ms, because wearConnection may still be null or NotReady when the layout
    // inflates.
    Thread thread = new Thread(new Runnable() {
      @Override
      public void run() {
        while (wearConnection == null || wearConnection.getWearConnectionState() == WearConnection.WearConnectionState.NotReady) {
          GGWearLog.dLog("SearchScreen", "Wear connection not ready");

          try {
            Thread.sleep(100);
          } catch (InterruptedException e) {
          }
        }

        GGWearLog.dLog("SearchScreen", "Wear connection ready");
        // Any state other than Connected after NotReady only dismisses the progress, and no
        // request is sent.
        if (wearConnection.getWearConnectionState() == WearConnection.WearConnectionState.Connected) {
          GGWearLog.dLog("SearchScreen", "API client connected");
          UIThreadSearchProductScreenOperationshandler.obtainMessage(MESSAGE_GET_SEARCH_ITEMS, null).sendToTarget();
        } else {
          GGWearLog.dLog("SearchScreen", "API client disconnected");
          UIThreadSearchProductScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
        }
      }
    });

    thread.start();
  }

  private void getSearchItems() {
    // The payload is the keyword, a colon and the current count. For example, "'red shoes' " with
    // 20 loaded sends "'red shoes' :20".
    wearConnection.sendMessage(new WearSendMessageListener() {
      @Override
      public void onStart() {
      }

      @Override
      public void onSuccess(MessageApi.SendMessageResult result) {
      }

      @Override
      public void onFail(MessageApi.SendMessageResult result) {
        // A failed send only dismisses the full-screen progress.
        UIThreadSearchProductScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
      }
    }, "/search_product", keyword + ':' + ApplicationData.getSearchProductsList().size());
  }

  @Override
  public void parseWearData(DataEventBuffer dataEventBuffer) {
    for (DataEvent event : dataEventBuffer) {
      if (event.getDataItem().getUri().getPath().startsWith("/product_detail")) {
        if (event.getType() == DataEvent.TYPE_CHANGED) {
          // Posted in this order, so the dialog closes before the detail screen starts.
          UIThreadSearchProductScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
          UIThreadSearchProductScreenOperationshandler.obtainMessage(MESSAGE_OPEN_PRODUCT_DETAIL_SCREEN, null).sendToTarget();
        }
      } else if (event.getDataItem().getUri().getPath().startsWith("/search_product")) {
        if (event.getType() == DataEvent.TYPE_CHANGED) {
          UIThreadSearchProductScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
          // The footer update also redraws the list, so the new batch appears.
          UIThreadSearchProductScreenOperationshandler.obtainMessage(MESSAGE_UPDATE_FOOTER, null).sendToTarget();
        }
      }
    }
  }

  private void getProductDetail(String productId) {
    // The dialog stays up until parseWearData sees the detail reply, or until the send fails.
    showProgress();

    // The product id is sent as the payload unchanged.
    wearConnection.sendMessage(new WearSendMessageListener() {
      @Override
      public void onStart() {
      }

      @Override
      public void onSuccess(MessageApi.SendMessageResult result) {
      }

      @Override
      public void onFail(MessageApi.SendMessageResult result) {
        UIThreadSearchProductScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
      }
    }, "/product_detail", productId);
  }
}
