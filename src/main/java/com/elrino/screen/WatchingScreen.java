/*
 * Shows the watched-products list held in ApplicationData, pages more in from the connected
 * device, and opens a product's detail after fetching it. Once the WatchViewStub inflates, the
 * adapter, click listener, load-more footer and navigation bar are set up; an empty list shows an
 * error that closes the screen. A tap passes the position to ProductDetailScreen, shows a progress
 * dialog and requests "/product_detail". The detail screen opens only when that data item changes.
 * Paging and detail replies both arrive through parseWearData, which posts codes to a main-thread
 * handler that makes every view change in posting order.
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
import com.elrino.Product;
import com.elrino.R;
import com.elrino.adapter.WatchingViewListAdapter;
import com.elrino.helper.ApplicationData;
import com.elrino.helper.ButtonClickListener;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageApi;

import java.util.ArrayList;

public class WatchingScreen extends BaseActivity {
    /**
     * These codes are read only by UIThreadWatchingScreenOperationshandler.
     */
    private static final int MESSAGE_OPEN_PRODUCT_DETAIL_SCREEN = 1;
    private static final int MESSAGE_DISMISS_PROGRESS = 2;
    private static final int MESSAGE_DISMISS_FOOTER_PROGRESS = 3;
    private static final int MESSAGE_REMOVE_FOOTER_VIEW = 4;
    private static final int MESSAGE_NO_DATA_FOUND = 5;
    private static final int MESSAGE_REFRESH_LIST = 6;

    /**
     * Null until the stub inflates, which is why the handler and onResume check the adapter for
     * null.
     */
    private ListView watchingListView;
    private WatchingViewListAdapter watchingViewListAdapter;
    private WatchViewStub stub;
    /**
     * The footer fields are set together in setFooterView and cleared together in
     * removeFooterView; null means no footer.
     */
    private Button loadMoreButton;
    private ProgressBar loadMoreProgress;
    private View footerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watching_view_stub);
        stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                // Views inside the stub exist only once this listener runs, so all lookups and
                // adapter setup happen here.
                watchingListView = (ListView) stub.findViewById(R.id.watchingListView);

                watchingViewListAdapter = new WatchingViewListAdapter(WatchingScreen.this);
                watchingViewListAdapter.setAdapterData(ApplicationData.getWatchingProductsList());
                watchingListView.setAdapter(watchingViewListAdapter);

                watchingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // The footer row's position equals the list size. With 8 products the
                        // footer is at position 8 and is ignored, so only real rows start a detail
                        // request.
                        if (position >= ApplicationData.getWatchingProductsList().size()) {
                            return;
                        }
                        // The position and list type are handed over before the request, so they
                        // are in place by the time the detail reply opens the screen.
                        ProductDetailScreen.setProductDetailData(position, ProductDetailScreen.DetailType.Watching);
                        // The element is cast to Product, and its getId value is what gets sent as
                        // the request payload.
                        getProductDetail(((Product) ApplicationData.getWatchingProductsList().get(position)).getId());
                    }
                });

                // Whether a footer is added depends on the counts at the moment of inflation only.
                setFooterView();
                navigationBarSettings();

                // An empty list shows an error whose button closes the screen with the slide-out
                // animation.
                if(ApplicationData.getWatchingProductsList().size() == 0){
                    UIThreadWatchingScreenOperationshandler.obtainMessage(MESSAGE_NO_DATA_FOUND, null).sendToTarget();
                }
            }
        });
    }

    /**
     * Bound to the main looper, so codes posted from wear callbacks run on the UI thread one at a
     * time, in posting order.
     */
    public Handler UIThreadWatchingScreenOperationshandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MESSAGE_OPEN_PRODUCT_DETAIL_SCREEN:
                    // Reached only after a changed "/product_detail" item, never straight from the
                    // tap.
                    Intent intent = new Intent(WatchingScreen.this, ProductDetailScreen.class);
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
                    showError(getString(R.string.no_watching_data_messgae), new ButtonClickListener() {
                        @Override
                        public void onClick() {
                            finish();
                            overridePendingTransition(R.anim.empty_anim, R.anim.translate_out);
                        }
                    });
                    break;
                case MESSAGE_REFRESH_LIST:
                    // The adapter is null if a refresh arrives before the stub has inflated.
                    if (watchingViewListAdapter != null) {
                        watchingViewListAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        // Redraws rows from the shared list each time the screen returns to the foreground; before
        // inflation the adapter is still null and nothing happens.
        super.onResume();
        if (watchingViewListAdapter != null)
            watchingViewListAdapter.notifyDataSetChanged();
    }

    private void navigationBarSettings() {
        inflateNavigationBar(stub);
        // The left item closes this screen with the slide-out animation; passing false with no
        // label or listener hides the right item.
        getNavigationBarInstance().setLeftItem(true, "< Ana Ekran", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                WatchingScreen.this.overridePendingTransition(R.anim.empty_anim, R.anim.translate_out);
            }
        });
        getNavigationBarInstance().setRightItem(false, null, null);
    }

    private void setFooterView() {
        // For example, 20 held out of a total of 35 adds the footer; 35 of 35 adds none.
        if (ApplicationData.getWatchingProductsList().size() < ApplicationData.getWatchingTotalCount()) {
            footerView = getLayoutInflater().inflate(R.layout.watching_list_footer, null);
            loadMoreButton = (Button) footerView.findViewById(R.id.loadMoreButton);
            loadMoreProgress = (ProgressBar) footerView.findViewById(R.id.loadMoreProgress);
            loadMoreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button is swapped for the spinner until MESSAGE_DISMISS_FOOTER_PROGRESS
                    // arrives, from a failed send or a parsed page.
                    showFooterProgress();
                    getWatchingItems();
                }
            });
            watchingListView.addFooterView(footerView);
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
            watchingListView.removeFooterView(footerView);
            // Nulling these turns later show and dismiss calls into no-ops and makes a second
            // removal do nothing.
            footerView = null;
            loadMoreButton = null;
            loadMoreProgress = null;
        }
    }

    /**
     * Requests the next page. The reply is handled in parseWearData under "/watching_items"; a
     * failed send only clears the footer progress.
     */
    private void getWatchingItems(){
        // onStart and onSuccess are empty; the new page is picked up from the "/watching_items"
        // data item instead.
        wearConnection.sendMessage(new WearSendMessageListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(MessageApi.SendMessageResult sendMessageResult) {

            }

            @Override
            public void onFail(MessageApi.SendMessageResult sendMessageResult) {
                UIThreadWatchingScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_FOOTER_PROGRESS, null).sendToTarget();
            }
        }, "/watching_items", ApplicationData.getWatchingServiceParams());
    }

    @Override
    public void parseWearData(DataEventBuffer dataEvents) {
        for (DataEvent event : dataEvents) {
            // Detail replies are checked first, and the continue keeps any "/product_detail"
            // event, changed or not, away from the paging check below.
            if (event.getDataItem().getUri().getPath().startsWith("/product_detail")) {

                if(event.getType() == DataEvent.TYPE_CHANGED){
                    // The dismiss code is posted before the open code, so the dialog is gone
                    // before the detail screen starts.
                    UIThreadWatchingScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
                    UIThreadWatchingScreenOperationshandler.obtainMessage(MESSAGE_OPEN_PRODUCT_DETAIL_SCREEN, null).sendToTarget();
                }

                continue;
            }

            // Only changed paging items are handled; deletions and other paths are skipped.
            if (event.getDataItem().getUri().getPath().startsWith("/watching_items") && event.getType() == DataEvent.TYPE_CHANGED) {
                DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                ArrayList<DataMap> dataVenues = dataMapItem.getDataMap().getDataMapArrayList("products");
                // BaseActivity has already appended the page to the shared list that the adapter
                // shows, so the list is redrawn first.
                UIThreadWatchingScreenOperationshandler.obtainMessage(MESSAGE_REFRESH_LIST, null).sendToTarget();
                UIThreadWatchingScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_FOOTER_PROGRESS, null).sendToTarget();
                // With a per-page count of 10, a page of 3 products means no more pages, so the
                // footer is removed; a full page of 10 keeps it for another request.
                if (dataVenues.size() < ApplicationData.getWatchingCount()) {
                    UIThreadWatchingScreenOperationshandler.obtainMessage(MESSAGE_REMOVE_FOOTER_VIEW, null).sendToTarget();
                }
            }
        }
    }

    /**
     * The progress shown here stays up until a changed "/product_detail" item reaches
     * parseWearData, or until the send fails.
     */
    private void getProductDetail(String productId){
        // The dialog is shown before the send, so it already covers the screen if the send fails
        // quickly.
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
                // After a failed send only the dialog is dismissed; no detail screen opens.
                UIThreadWatchingScreenOperationshandler.obtainMessage(MESSAGE_DISMISS_PROGRESS, null).sendToTarget();
            }
        }, "/product_detail", productId);
    }
}
