/*
 * Base for the watch screens: it keeps a Wearable data connection open only while the screen is
 * resumed, and turns phone-side data items into shared state and UI reactions. onResume connects
 * and registers for ListenerService's peer broadcasts, and onPause undoes both, so the two must
 * stay paired. onCustomDataChanged routes each changed item by its URI path prefix. Lists become
 * Product or Message objects stored in ApplicationData, product-detail updates patch the entry
 * open on ProductDetailScreen, and status items are posted as codes to a main-looper Handler that
 * shows dialogs or reopens MainScreen. Subclasses then get the same buffer through parseWearData.
 */
package com.elrino;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.wearable.activity.ConfirmationActivity;
import android.support.wearable.view.WatchViewStub;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rentalin.wearcommunicationlib.WearConnection;
import com.rentalin.wearcommunicationlib.WearGoogleClientListener;
import com.rentalin.wearcommunicationlib.WearOnDataChangeListener;
import com.rentalin.wearcommunicationlib.WearSendMessageListener;
import com.elrino.component.CustomDoubleButtonDialog;
import com.elrino.component.CustomErrorDialog;
import com.elrino.component.CustomProgressDialog;
import com.elrino.component.NavigationBar;
import com.elrino.component.TempErrorPopUp;
import com.elrino.helper.ApplicationData;
import com.elrino.helper.ButtonClickListener;
import com.elrino.helper.GGWearLog;
import com.elrino.screen.MainScreen;
import com.elrino.screen.ProductDetailScreen;
import com.elrino.screen.SearchProductScreen;
import com.elrino.screen.SplashScreen;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageApi;

import java.util.ArrayList;

/**
 * Subclasses must implement parseWearData; this class registers itself as the connection's data
 * listener only once the client reports it is connected.
 */
public abstract class BaseActivity extends Activity implements WearOnDataChangeListener {
    /**
     * connectWearApi replaces this whenever it is missing, has no client or is not Connected;
     * after the first resume it stays non-null even once closed.
     */
    public WearConnection wearConnection;
    /**
     * Codes for the what field of messages posted to UIThreadBaseOperationshandler from the peer
     * receiver and the data callback.
     */
    public static final int MESSAGE_PEER_CONNECTED = 1;
    public static final int MESSAGE_PEER_DISCONNECTED = 2;
    public static final int MESSAGE_LOGOUT = 3;
    public static final int MESSAGE_LOGIN = 4;
    public static final int MESSAGE_DISMISS_DIALOG = 5;
    public static final int MESSAGE_SERVICE_ERROR_OCCURED = 6;
    public static final int MESSAGE_SERVICE_ERROR_WITH_ID_OCCURED = 7;
    public static final int MESSAGE_NEED_LOGIN_FOR_REQUEST = 8;

    /**
     * Overlay added by showPeerDisconnectedContent; null means it is not attached, and both show
     * and dismiss rely on that.
     */
    private View noDeviceFoundLayout;
    /**
     * Only the latest progress dialog is kept, so dismissDialog closes the one from the most
     * recent showProgress call.
     */
    private CustomProgressDialog customProgressDialog;
    private NavigationBar navigationBar;

    /**
     * Bound to the main looper so receiver and data-callback code can hand UI work such as dialogs
     * and screen changes to the main thread by posting a code and an optional obj.
     */
    public Handler UIThreadBaseOperationshandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MESSAGE_PEER_CONNECTED:
                    dismissPeerDisconnectedContent();
                    break;
                case MESSAGE_PEER_DISCONNECTED:
                    openMainScreenWithPeerDisconnectedContent();
                    break;
                case MESSAGE_LOGOUT:
                    // A logout is ignored while on MainScreen, SplashScreen or
                    // SearchProductScreen; any other screen is cleared back to MainScreen with the
                    // show_dialog extra.
                    if (!(BaseActivity.this instanceof MainScreen) && !(BaseActivity.this instanceof SplashScreen) && !(BaseActivity.this instanceof SearchProductScreen)) {
                        openMainScreenWithDialog();
                    }
                    break;
                case MESSAGE_DISMISS_DIALOG:
                    dismissDialog();
                    break;
                case MESSAGE_SERVICE_ERROR_OCCURED:
                    dismissDialog();
                    // Falls back to the resource text unless the poster attached a String as obj,
                    // as the service-error branch of onCustomDataChanged does.
                    String message = getString(R.string.an_error_occured_message);
                    if (msg.obj != null && msg.obj instanceof String) {
                        message = (String) msg.obj;
                    }
                    showError(message, new ButtonClickListener() {
                        @Override
                        public void onClick() {
                            // On the splash screen, acknowledging the error closes the activity;
                            // elsewhere only the dialog closes.
                            if (BaseActivity.this instanceof SplashScreen) {
                                finish();
                            }
                        }
                    });
                    break;
                case MESSAGE_SERVICE_ERROR_WITH_ID_OCCURED:
                    dismissDialog();
                    // The popup is built from the activity alone; no text from the data item is
                    // passed to it.
                    TempErrorPopUp tempErrorPopUp = new TempErrorPopUp(BaseActivity.this);
                    tempErrorPopUp.show();
                    break;
                case MESSAGE_NEED_LOGIN_FOR_REQUEST:
                    dismissDialog();
                    // Passing null makes showLoginMessage use its default login-on-phone text.
                    showLoginMessage(null);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        GGWearLog.dLog("ActivityState", "onResume" + getClass().getName());
        // connectWearApi keeps a connection that is still Connected, so repeated resumes do not
        // open a second one.
        connectWearApi();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ListenerService.PEER_CONNECTED_ACTION);
        intentFilter.addAction(ListenerService.PEER_DISCONNECTED_ACTION);
        // Must be matched by the unregisterReceiver in onPause; unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        registerReceiver(peerConnectedReceiver, intentFilter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        GGWearLog.dLog("ActivityState", "onPause" + getClass().getName());
        // Closing here also detaches this activity as data listener, so data items arriving while
        // paused are not parsed by it.
        disconnectWearApi();
        unregisterReceiver(peerConnectedReceiver);
        // The pausing activity's onPause runs before the next activity resumes, so this name is
        // stored before that screen's connection calls isApplicationComeFromBackground.
        ApplicationData.setLastPausedActivity(getClass().getName());
    }

    /**
     * Leaves wearConnection non-null; clearing the listener after closing stops a closed
     * connection from delivering data into this activity.
     */
    private void disconnectWearApi() {
        GGWearLog.dLog("GGWear", "disconnectWearApi" + getClass().getName());
        if (wearConnection != null) {
            wearConnection.closeConnection();
            wearConnection.setWearOnDataChangeListener(null);
        }
    }

    /**
     * Receives ListenerService broadcasts only between onResume and onPause; the connection is
     * changed here directly, and the UI work is posted to the handler.
     */
    private BroadcastReceiver peerConnectedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(ListenerService.PEER_CONNECTED_ACTION)) {
                GGWearLog.dLog("GGWear", "PEER_CONNECTED_ACTION" + BaseActivity.this.getClass().getName());
                // Reconnects first, then removes the no-device overlay on the main thread.
                connectWearApi();
                UIThreadBaseOperationshandler.obtainMessage(
                        MESSAGE_PEER_CONNECTED, null).sendToTarget();
            } else if (intent.getAction().equals(ListenerService.PEER_DISCONNECTED_ACTION)) {
                GGWearLog.dLog("GGWear", "PEER_DISCONNECTED_ACTION" + BaseActivity.this.getClass().getName());
                // Closing drops the data listener, then MainScreen is reopened with the
                // peer_disconnected_content extra.
                disconnectWearApi();
                UIThreadBaseOperationshandler.obtainMessage(
                        MESSAGE_PEER_DISCONNECTED, null).sendToTarget();
            }
        }
    };

    private void connectWearApi() {
        // A new connection is built when there is none, it has no Google API client, or it is not
        // in the Connected state; a Connected one is kept as is.
        if(wearConnection == null || wearConnection.getGoogleApiClient() == null || wearConnection.getWearConnectionState() != WearConnection.WearConnectionState.Connected) {
            // Closes and detaches any stale connection before it is replaced.
            disconnectWearApi();
            wearConnection = new WearConnection(this);
            wearConnection.setWearGoogleClientListener(new WearGoogleClientListener() {
                @Override
                public void onConnected() {
                    // The data listener is attached only here, so no data events reach this
                    // activity before the client connects.
                    wearConnection.setWearOnDataChangeListener(BaseActivity.this);

                    // The reporter event is sent only when ApplicationData reports a return from
                    // background for this class name.
                    if(ApplicationData.isApplicationComeFromBackground(BaseActivity.this.getClass().getName()))  {
                        sendReporterEvent();
                    }
                }

                @Override
                public void onDisconnected() {

                }
            });
            wearConnection.connect();
        }
    }


    /**
     * Runs the shared parsing for every event, then hands the same buffer to the subclass, so
     * parseWearData sees ApplicationData already updated by these branches.
     */
    @Override
    public void onCustomDataChanged(DataEventBuffer dataEventBuffer) {

        // Each event is matched by startsWith on its URI path, so a path such as /watching_items/2
        // takes the same branch as /watching_items; within each branch only TYPE_CHANGED events
        // are parsed and deletions are skipped.
        for (DataEvent event : dataEventBuffer) {
            if (event.getDataItem().getUri().getPath().startsWith("/user_login_state")) {
                if (event.getType() == DataEvent.TYPE_CHANGED) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    // A missing login_state key reads as false, so it is treated as a logout.
                    boolean isUserLoggedIn = dataMapItem.getDataMap().getBoolean("login_state", false);
                    if (isUserLoggedIn) {
                        UIThreadBaseOperationshandler.obtainMessage(
                                MESSAGE_LOGIN, null).sendToTarget();
                    } else {
                        UIThreadBaseOperationshandler.obtainMessage(
                                MESSAGE_LOGOUT, null).sendToTarget();
                    }
                }
            } else if (event.getDataItem().getUri().getPath().startsWith("/service_connection_error")) {
                if (event.getType() == DataEvent.TYPE_CHANGED) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    DataMap dataMap = dataMapItem.getDataMap();
                    // The flag is stored under the same key as the path; when it is false or
                    // absent nothing is posted.
                    boolean hasError = dataMap.getBoolean("/service_connection_error", false);
                    if (hasError) {

                        // Order of cases: a message string shows the error dialog with that text.
                        // Otherwise an error_id of exactly 1500 (default -1) shows the temporary
                        // popup. Otherwise only the progress dialog is dismissed.
                        if (dataMap.getString("message") != null) {
                            UIThreadBaseOperationshandler.obtainMessage(
                                    MESSAGE_SERVICE_ERROR_OCCURED, dataMap.getString("message")).sendToTarget();
                        } else if (dataMap.getInt("error_id", -1) == 1500) {
                            UIThreadBaseOperationshandler.obtainMessage(
                                    MESSAGE_SERVICE_ERROR_WITH_ID_OCCURED).sendToTarget();
                        } else {
                            UIThreadBaseOperationshandler.obtainMessage(
                                    MESSAGE_DISMISS_DIALOG, null).sendToTarget();
                        }
                    }
                }
            }


            else if (event.getDataItem().getUri().getPath().startsWith("/watching_items")) {
                GGWearLog.dLog("GGWear", "BaseActivity:WATCHING_ITEMS:" + getClass().getName());
                // The list is built fresh for each event and filled only for TYPE_CHANGED; for
                // other types it stays empty and is not stored.
                ArrayList<Product> watchingItemsArrayList = new ArrayList<>();
                if (event.getType() == DataEvent.TYPE_CHANGED) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    DataMap dataMap = dataMapItem.getDataMap();
                    ArrayList<DataMap> relatedProducts = dataMap.getDataMapArrayList("products");
                    for (DataMap item : relatedProducts) {
                        // Each entry supplies image asset, price and id to the constructor; title
                        // is set separately.
                        Product product = new Product(item.getAsset("image"), item.getString("price"), item.getString("id"));
                        product.setTitle(item.getString("title"));

                        watchingItemsArrayList.add(product);
                    }
                    // The total count comes from the item's own count field, separate from the
                    // number of entries in products.
                    ApplicationData.setWatchingTotalCount(dataMap.getInt("count"));
                    ApplicationData.addWatchingListData(watchingItemsArrayList);
                }
            }


            else if (event.getDataItem().getUri().getPath().startsWith("/bought_won_items")) {
                GGWearLog.dLog("GGWear", "BaseActivity:BOUGHT_WON:" + getClass().getName());
                ArrayList<Product> soldAndWonArrayList = new ArrayList<>();
                if (event.getType() == DataEvent.TYPE_CHANGED) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    DataMap dataMap = dataMapItem.getDataMap();
                    ArrayList<DataMap> relatedProducts = dataMap.getDataMapArrayList("products");
                    for (DataMap item : relatedProducts) {
                        Product product = new Product(item.getAsset("image"), item.getString("price"), item.getString("id"));
                        product.setTitle(item.getString("title"));

                        soldAndWonArrayList.add(product);
                    }
                    ApplicationData.setBoughtWonTotalCount(dataMap.getInt("count"));
                    ApplicationData.addBoughtWonListData(soldAndWonArrayList);
                }
            }


            else if (event.getDataItem().getUri().getPath().startsWith("/search_product")) {
                GGWearLog.dLog("GGWear", "BaseActivity:SearchScreen:" + getClass().getName());
                // Same parsing as the watching branch, but the results go to the search list and
                // its count.
                ArrayList<Product> searchProductArrayList = new ArrayList<>();
                if (event.getType() == DataEvent.TYPE_CHANGED) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    DataMap dataMap = dataMapItem.getDataMap();
                    ArrayList<DataMap> dataVenues = dataMap.getDataMapArrayList("products");
                    for (DataMap item : dataVenues) {
                        Product product = new Product(item.getAsset("image"), item.getString("price"), item.getString("id"));
                        product.setTitle(item.getString("title"));

                        searchProductArrayList.add(product);
                    }

                    ApplicationData.addSearchListData(searchProductArrayList);
                    ApplicationData.setSearchProductCount(dataMap.getInt("count"));

                }
            }


            else if (event.getDataItem().getUri().getPath().startsWith("/received_message")) {
                GGWearLog.dLog("GGWear", "BaseActivity:RECEIVED_MESSAGE:" + getClass().getName());
                ArrayList<Message> receivedMessages = new ArrayList<>();
                if (event.getType() == DataEvent.TYPE_CHANGED) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    DataMap dataMap = dataMapItem.getDataMap();
                    ArrayList<DataMap> sentMessages = dataMap.getDataMapArrayList("messages");
                    for (DataMap messageDataMap : sentMessages) {
                        // Each message takes its fields from the entry's keys; is_read defaults to
                        // false when absent.
                        Message message = new Message(messageDataMap.getInt("id"),
                                messageDataMap.getString("from"),
                                messageDataMap.getString("to"),
                                messageDataMap.getString("title"),
                                messageDataMap.getString("content"),
                                messageDataMap.getString("time"),
                                messageDataMap.getBoolean("is_read", false));
                        receivedMessages.add(message);
                    }
                    ApplicationData.setReceivedMessageTotalCount(dataMap.getInt("count"));
                    ApplicationData.addReceivedMessageListData(receivedMessages);
                }
            }


            else if (event.getDataItem().getUri().getPath().startsWith("/send_message")) {
                GGWearLog.dLog("GGWear", "BaseActivity:SENT_MESSAGE:" + getClass().getName());
                // Same parsing as received messages, stored as the sent list and sent total.
                ArrayList<Message> sentMessageList = new ArrayList<>();
                if (event.getType() == DataEvent.TYPE_CHANGED) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    DataMap dataMap = dataMapItem.getDataMap();
                    ArrayList<DataMap> sentMessages = dataMap.getDataMapArrayList("messages");
                    for (DataMap messageDataMap : sentMessages) {
                        Message message = new Message(messageDataMap.getInt("id"),
                                messageDataMap.getString("from"),
                                messageDataMap.getString("to"),
                                messageDataMap.getString("title"),
                                messageDataMap.getString("content"),
                                messageDataMap.getString("time"),
                                messageDataMap.getBoolean("is_read", false));
                        sentMessageList.add(message);
                    }
                    ApplicationData.setSentMessageTotalCount(dataMap.getInt("count"));
                    ApplicationData.addSentMessageListData(sentMessageList);
                }
            }

            else if (event.getDataItem().getUri().getPath().startsWith("/product_detail")) {
                GGWearLog.dLog("GGWear", "BaseActivity:PRODUCT_DETAIL:" + this.getClass().getName());
                if (event.getType() == DataEvent.TYPE_CHANGED) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    DataMap dataMap = dataMapItem.getDataMap();
                    String title = dataMap.getString("title");
                    String subtitle = dataMap.getString("subtitle");
                    // is_watched defaults to false when absent.
                    boolean isWatch = dataMap.getBoolean("is_watched", false);

                    // The list is chosen by the detail type ProductDetailScreen currently holds,
                    // and getPosition must be a valid index into that list or get throws
                    // IndexOutOfBoundsException; for any other type nothing changes.
                    if (ProductDetailScreen.getDetailType() == ProductDetailScreen.DetailType.Watching) {
                        ApplicationData.getWatchingProductsList().get(ProductDetailScreen.getPosition()).setTitle(title);
                        ApplicationData.getWatchingProductsList().get(ProductDetailScreen.getPosition()).setSubtitle(subtitle);
                        ApplicationData.getWatchingProductsList().get(ProductDetailScreen.getPosition()).setIsWatch(isWatch);
                    } else if (ProductDetailScreen.getDetailType() == ProductDetailScreen.DetailType.BoughtWon) {
                        ApplicationData.getBoughtWonProductsList().get(ProductDetailScreen.getPosition()).setTitle(title);
                        ApplicationData.getBoughtWonProductsList().get(ProductDetailScreen.getPosition()).setSubtitle(subtitle);
                        ApplicationData.getBoughtWonProductsList().get(ProductDetailScreen.getPosition()).setIsWatch(isWatch);
                    } else if (ProductDetailScreen.getDetailType() == ProductDetailScreen.DetailType.Search) {
                        ApplicationData.getSearchProductsList().get(ProductDetailScreen.getPosition()).setTitle(title);
                        ApplicationData.getSearchProductsList().get(ProductDetailScreen.getPosition()).setSubtitle(subtitle);
                        ApplicationData.getSearchProductsList().get(ProductDetailScreen.getPosition()).setIsWatch(isWatch);
                    }
                }
            }


            // Tested with a plain if, outside the else-if chain, so it is checked for every event;
            // only a true value in the same-named key posts the login prompt.
            if (event.getDataItem().getUri().getPath().startsWith("/need_login_for_request")) {
                if (event.getType() == DataEvent.TYPE_CHANGED) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());
                    boolean isUserNeedToLogin = dataMapItem.getDataMap().getBoolean("/need_login_for_request", false);
                    if (isUserNeedToLogin) {
                        UIThreadBaseOperationshandler.obtainMessage(
                                MESSAGE_NEED_LOGIN_FOR_REQUEST).sendToTarget();
                    }
                }
            }
        }
        parseWearData(dataEventBuffer);
    }

    /**
     * Implementations receive every event in the buffer, including those the branches above
     * already handled.
     */
    public abstract void parseWearData(DataEventBuffer dataEventBuffer);


    /**
     * Creates a new non-cancelable dialog on each call and overwrites the stored one; back-press
     * cannot close it, so the tap handler or dismissDialog must.
     */
    public void showProgress() {
        customProgressDialog = new CustomProgressDialog(this);
        customProgressDialog.setCancelable(false);
        customProgressDialog.show();

        // Tapping the progress view cancels the pending request on the phone
        customProgressDialog.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses locally first; the outcome of the send is ignored, so the dialog stays
                // closed even if the send fails. Needs wearConnection to be set, which onResume
                // does.
                dismissDialog();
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
                }, "/cancel_request", "");

            }
        });

    }

    /**
     * Does nothing before the first showProgress; afterwards it always targets the most recently
     * created dialog.
     */
    public void dismissDialog() {
        if (customProgressDialog != null) {
            customProgressDialog.dismiss();
        }
    }

    /**
     * getNavigationBarInstance returns null until this has been called.
     */
    public void inflateNavigationBar(WatchViewStub stub) {
        navigationBar = new NavigationBar(stub);
    }

    public NavigationBar getNavigationBarInstance() {
        return navigationBar;
    }

    /**
     * CLEAR_TOP finishes any activities above an existing MainScreen in the task; without
     * SINGLE_TOP, a standard-mode MainScreen is itself recreated with this intent.
     */
    public void openMainScreen() {
        Intent intent = new Intent(BaseActivity.this, MainScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Same launch as openMainScreen plus the show_dialog flag; the handler's logout case uses it.
     */
    public void openMainScreenWithDialog() {
        Intent intent = new Intent(BaseActivity.this, MainScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("show_dialog", true);
        startActivity(intent);
    }

    /**
     * Same launch with the peer_disconnected_content flag; the peer-disconnect case of the handler
     * uses it.
     */
    public void openMainScreenWithPeerDisconnectedContent() {
        Intent intent = new Intent(BaseActivity.this, MainScreen.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("peer_disconnected_content", true);
        startActivity(intent);
    }

    /**
     * The dialog dismisses itself before calling buttonListener, which must be non-null since it
     * is invoked unconditionally; the dialog is returned so callers can dismiss it themselves.
     */
    public CustomErrorDialog showError(String message, ButtonClickListener buttonListener) {
        final CustomErrorDialog customErrorDialog = new CustomErrorDialog(this);
        customErrorDialog.setDialog(message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customErrorDialog.dismiss();
                buttonListener.onClick();

            }
        });
        customErrorDialog.show();
        return customErrorDialog;
    }

    /**
     * A null message selects the default login-on-phone text; any other string is shown as given.
     */
    public void showLoginMessage(String message) {
        String messageToPhone = getString(R.string.login_on_phone_message);
        if(message != null) {
            messageToPhone = message;
        }
        final CustomDoubleButtonDialog customDoubleButtonDialog = new CustomDoubleButtonDialog(this);
        customDoubleButtonDialog.setDialog(messageToPhone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDoubleButtonDialog.dismiss();

                        // Asks the phone to open its login screen via /GG/open_login_fragment with
                        // an empty payload. The open-on-phone confirmation animation is shown only
                        // on success; a failure shows nothing.
                        wearConnection.sendMessage(new WearSendMessageListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(MessageApi.SendMessageResult result) {
                                Intent confirmation = new Intent(BaseActivity.this, ConfirmationActivity.class);
                                confirmation.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE,
                                        ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
                                confirmation.putExtra(ConfirmationActivity.EXTRA_MESSAGE,
                                        getString(R.string.confirmation_anim_message_open_in_app));
                                startActivity(confirmation);
                            }

                            @Override
                            public void onFail(MessageApi.SendMessageResult result) {

                            }
                        }, "/GG/open_login_fragment", "");
                    }
                }, getString(R.string.login_from_phone_text),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        customDoubleButtonDialog.dismiss();
                    }
                }, getString(R.string.cancel)
        );
        customDoubleButtonDialog.show();
    }

    /**
     * Adds the overlay on top of the current content once; further calls while it is attached do
     * nothing.
     */
    public void showPeerDisconnectedContent() {
        if (noDeviceFoundLayout == null) {
            noDeviceFoundLayout = getLayoutInflater().inflate(R.layout.no_device_found_layout, null);
            this.addContentView(noDeviceFoundLayout, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removes the overlay from its parent and clears the field, so a later show inflates a fresh
     * one; does nothing when none is attached.
     */
    public void dismissPeerDisconnectedContent() {
        if (noDeviceFoundLayout != null) {
            ((ViewGroup) noDeviceFoundLayout.getParent()).removeView(noDeviceFoundLayout);
            noDeviceFoundLayout = null;
        }
    }

    /**
     * Sends watch_app_resumed on /reporter_event and ignores the result; it is called only from
     * onConnected, so a connected wearConnection exists.
     */
    private void sendReporterEvent() {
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
        }, "/reporter_event", "watch_app_resumed");

    }

}
