/*
 * Receives messages from a paired wearable and answers each on its own WearClient connection,
 * choosing what to do by the message path. A cancel message is handled at once, without
 * connecting, and cancels the request held in activeRequest. Every other message first opens a
 * WearClient. Only when that client reports it is connected does handleEvent check the network and
 * login state, then start a WearRequestTask subclass, reply through WearResponder, launch an app
 * screen, or pass a decoded event to Reporter. Only the most recently started request is
 * remembered, so a cancel reaches that one alone.
 */
package com.obvevex.wear;

import android.content.Intent;

import com.elrino.GGMainActivity;
import com.elrino.GGMainApplication;
import com.elrino.R;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.obvevex.app.AppSession;
import com.obvevex.rentalin.ui.startup.SplashScreen;
import com.obvevex.wear.request.ActionProductsRequest;
import com.obvevex.wear.request.BoughtWonItemsRequest;
import com.obvevex.wear.request.InitServiceRequest;
import com.obvevex.wear.request.ProductDescriptionRequest;
import com.obvevex.wear.request.ProductDetailRequest;
import com.obvevex.wear.request.ReadMessageRequest;
import com.obvevex.wear.request.ReceivedMessageRequest;
import com.obvevex.wear.request.SearchProductRequest;
import com.obvevex.wear.request.SendMessageRequest;
import com.obvevex.wear.request.WatchProductRequest;
import com.obvevex.wear.request.WatchingItemsRequest;
import com.obvevex.wear.request.WearRequestTask;
import com.wearlib.connection.ConnectionListener;
import com.wearlib.connection.WearClient;
import com.wearlib.reporting.Reporter;

public class ListenerService extends WearableListenerService {
    /**
     * Holds only the most recently started request; each new request overwrites the reference, and
     * the cancel path cancels it and then sets it to null.
     */
    private WearRequestTask activeRequest;

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // Cancel is handled before any connection or network check, so it still runs offline; with
        // no active request it just leaves the field null.
        if (messageEvent.getPath().equals("/cancel_request")) {
            if (this.activeRequest != null) {
                this.activeRequest.cancel();
            }
            this.activeRequest = null;
            return;
        }
        connectAndHandle(messageEvent);
    }

    /**
     * Each event gets its own WearClient, and the listener captures both, so handling runs only
     * after connect succeeds and handleEvent gets the connected client to reply on.
     */
    private void connectAndHandle(final MessageEvent event) {
        final WearClient client = new WearClient(getApplicationContext());
        client.setListener(new ConnectionListener() {
            @Override
            public void onConnected() {
                ListenerService.this.handleEvent(event, client);
            }

            // If the connection fails, nothing is sent or started, so the event is dropped.
            @Override
            public void onConnectionFailed() {
            }
        });
        client.connect();
    }

    /**
     * The checks run in a fixed order: network first, so when offline every path, even the
     * open-screen ones, gets only an error reply; then the login gate; then an exact path match. A
     * path that matches no branch gets no reply.
     */
    private void handleEvent(MessageEvent messageEvent, WearClient client) {
        if (GGMainApplication.isNetworkConnected(getApplicationContext())) {
            // For the six account-bound paths with no logged-in user, the login-required reply is
            // sent instead of starting the request.
            if (isLoginRequired(messageEvent)) {
                WearResponder.sendLoginRequired(client);
            } else if (messageEvent.getPath().equals("/init_service")) {
                // Each request-starting branch calls execute and then stores the task, so a later
                // cancel message can reach it.
                InitServiceRequest request = new InitServiceRequest(client, this);
                request.execute();
                this.activeRequest = request;
            } else if (messageEvent.getPath().equals("/user_login_state")) {
                // The login state is refreshed before AppSession.isUserLoggedIn is read, so the
                // reply reflects the current session rather than an earlier value of the flag.
                GGMainApplication.appState.refreshLoginState(getApplicationContext());
                if (AppSession.isUserLoggedIn) {
                    WearResponder.sendLoginState(client, true);
                } else {
                    WearResponder.sendLoginState(client, false);
                }
            } else if (messageEvent.getPath().equals("/GG/action_products")) {
                ActionProductsRequest request = new ActionProductsRequest(client, this);
                request.execute();
                this.activeRequest = request;
            } else if (messageEvent.getPath().equals("/product_detail")) {
                ProductDetailRequest request = new ProductDetailRequest(client, this, messageEvent);
                request.execute();
                this.activeRequest = request;
            } else if (messageEvent.getPath().equals("/watching_items")) {
                WatchingItemsRequest request = new WatchingItemsRequest(client, this, messageEvent);
                request.execute();
                this.activeRequest = request;
            } else if (messageEvent.getPath().equals("/bought_won_items")) {
                BoughtWonItemsRequest request = new BoughtWonItemsRequest(client, this, messageEvent);
                request.execute();
                this.activeRequest = request;
            } else if (messageEvent.getPath().equals("/received_message")) {
                ReceivedMessageRequest request = new ReceivedMessageRequest(client, this, messageEvent);
                request.execute();
                this.activeRequest = request;
            } else if (messageEvent.getPath().equals("/send_message")) {
                SendMessageRequest request = new SendMessageRequest(client, this, messageEvent);
                request.execute();
                this.activeRequest = request;
            } else if (messageEvent.getPath().equals("/search_product")) {
                SearchProductRequest request = new SearchProductRequest(client, this, messageEvent);
                request.execute();
                this.activeRequest = request;
            } else if (messageEvent.getPath().equals("/product_description")) {
                ProductDescriptionRequest request = new ProductDescriptionRequest(client, this, messageEvent);
                request.execute();
                this.activeRequest = request;
            } else if (messageEvent.getPath().equals("/read_message")) {
                ReadMessageRequest request = new ReadMessageRequest(client, this, messageEvent);
                request.execute();
                this.activeRequest = request;
            } else if (messageEvent.getPath().equals("/GG/open_app")) {
                Intent openApp = new Intent(this, SplashScreen.class);
                // FLAG_ACTIVITY_NEW_TASK is needed because these screens are started from a
                // Service, not from an Activity.
                openApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(openApp);
            } else if (messageEvent.getPath().equals("/GG/open_product_detail")) {
                // If GGMainActivity.instance is already set, the main screen opens directly;
                // otherwise the launch goes through SplashScreen with the same extras.
                if (GGMainActivity.instance != null) {
                    Intent startApp = new Intent(this, GGMainActivity.class);
                    startApp.putExtra("isCalledFromWear", true);
                    // The message payload is the product id, decoded with the platform default
                    // charset; an empty payload gives an empty string.
                    startApp.putExtra("productId", new String(messageEvent.getData()));
                    startApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(startApp);
                } else {
                    Intent startApp = new Intent(this, SplashScreen.class);
                    startApp.putExtra("isCalledFromWear", true);
                    startApp.putExtra("productId", new String(messageEvent.getData()));
                    startApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(startApp);
                }
            } else if (messageEvent.getPath().equals("/GG/open_message_detail")) {
                if (GGMainActivity.instance != null) {
                    Intent startApp = new Intent(this, GGMainActivity.class);
                    startApp.putExtra("isCalledFromWear", true);
                    // Same pattern as the product branch, with the payload passed as messageId.
                    startApp.putExtra("messageId", new String(messageEvent.getData()));
                    startApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(startApp);
                } else {
                    Intent startApp = new Intent(this, SplashScreen.class);
                    startApp.putExtra("isCalledFromWear", true);
                    startApp.putExtra("messageId", new String(messageEvent.getData()));
                    startApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(startApp);
                }
            } else if (messageEvent.getPath().equals("/GG/open_login_fragment")) {
                if (GGMainActivity.instance != null) {
                    Intent startApp = new Intent(this, GGMainActivity.class);
                    startApp.putExtra("isCalledFromWear", true);
                    // The payload is not read here; the extra carries a fixed marker string
                    // instead.
                    startApp.putExtra("openLogin", "openLogin");
                    startApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(startApp);
                } else {
                    Intent startApp = new Intent(this, SplashScreen.class);
                    startApp.putExtra("isCalledFromWear", true);
                    startApp.putExtra("openLogin", "openLogin");
                    startApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(startApp);
                }
            } else if (messageEvent.getPath().equals("/watch_product")) {
                WatchProductRequest request = new WatchProductRequest(client, this, messageEvent);
                request.execute();
                this.activeRequest = request;
            }
            else if (messageEvent.getPath().equals("/reporter_event")) {
                // The event is decoded by MessageDecoder and handed to Reporter; no reply goes
                // back to the watch.
                Reporter.report(MessageDecoder.decode(messageEvent), true , getApplicationContext());
            }
            
        } else {
            // The error text comes from a string resource, so it is sent in the phone's current
            // locale.
            WearResponder.sendError(client, getApplicationContext().getString(R.string.intConnectionError));
        }
    }

    /**
     * Returns true only for the six account-bound paths when, after a refresh, no user is logged
     * in; every other path returns false without refreshing the login state.
     */
    private boolean isLoginRequired(MessageEvent event) {
        String path = event.getPath();
        if (!path.equals("/watching_items") && !path.equals("/bought_won_items") && !path.equals("/received_message") && !path.equals("/send_message") && !path.equals("/read_message") && !path.equals("/watch_product")) {
            return false;
        }
        GGMainApplication.appState.refreshLoginState(getApplicationContext());
        if (AppSession.isUserLoggedIn) {
            return false;
        }
        return true;
    }
}
