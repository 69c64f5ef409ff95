/*
 * Endless-scroll wrapper for the watched-items list that brings its own service callback and loads
 * pages into the wrapped BuyLaterAdapter. Each page reply appends its items, rewrites the paging
 * query to start after the last loaded item, reports the total count once, and sets
 * keepOnAppending from whether more items remain. A token failure clears the token, logs out and
 * sends an init request through the same callback. The init reply updates the token when it
 * differs and resends the original request unless its id is 24, 26 or 34. createPendingView shows
 * a spinning throbber while a page loads.
 */
package com.obvevex.rentalin.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ListAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.InitRequest;
import com.obvevex.connection.responseclasses.ClsInitResponse;
import com.obvevex.connection.responseclasses.ClsWatchItemsResponse;
import com.obvevex.rentalin.shopping.basket.buylater.BuyLaterAdapter;
import com.obvevex.rentalin.shopping.basket.buylater.BuyLaterFragment;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import app.DeviceInfoKt;

import java.util.Collections;
import java.util.HashMap;

import service.RequestThread;
import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

public class WatchItemsAdapter extends EndlessScrollAdapter {

    /**
     * Told onEmpty when no watched items are held after a page, and onHide otherwise.
     */
    private BuyLaterFragment.BuyLaterCallbacks buyLaterListener;
    private ItemCountListener itemCountListener;
    private int totalCount;
    private Context context;
    private RotateAnimation loadingAnimation = null;
    /**
     * Set on the first page reply, so totalCount is read and reported only once.
     */
    private boolean initialized = false;

    public WatchItemsAdapter(Context context,
                             ListAdapter adapter,
                             int requestId,
                             int startingCount,
                             HashMap<String, String> queryParams,
                             String[] pathParams,
                             Object requestData,
                             BuyLaterFragment.BuyLaterCallbacks buyLaterListener,
                             ItemCountListener itemCountListener) {
        // null is passed for the callback because the constructor assigns listener itself just
        // below.
        super(context, adapter, requestId, startingCount, queryParams, pathParams, requestData, null);
        this.context = context;
        initialized = false;
        this.buyLaterListener = buyLaterListener;
        this.itemCountListener = itemCountListener;
        this.listener = new ServiceCallback() {
            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
                switch (serviceSuccess.getRequest().requestCode){
                    case 205: // init response carrying a new token
                        String newToken = ((ClsInitResponse) serviceSuccess.getData()).token;
                        // An empty stored token simply takes the new one. A different token,
                        // compared ignoring case, is replaced and the user is logged out; an equal
                        // one is left as it is.
                        if (TokenManager.getToken().isEmpty()) {
                            TokenManager.setToken(newToken);
                        } else if (!TokenManager.getToken().equalsIgnoreCase(newToken)) {
                            TokenManager.setToken(newToken);
                            UserLoginManager.logout();
                        }
                        // repeat the request that failed because of the token
                        if (WatchItemsAdapter.this.requestId != 24
                                && WatchItemsAdapter.this.requestId != 26
                                && WatchItemsAdapter.this.requestId != 34) {
                            // The retry reuses the adapter's stored path, query and body with this
                            // same callback, so its reply comes back into this switch.
                            ServiceCaller.requestFull(WatchItemsAdapter.this.requestId, WatchItemsAdapter.this.pathParams, WatchItemsAdapter.this.queryParams, WatchItemsAdapter.this.requestData, listener);
                        }
                        break;

                    case 237: // next page of watched items
                    	// The wrapped adapter must be a BuyLaterAdapter, or this cast fails.
                    	BuyLaterAdapter buyLaterAdapter = (BuyLaterAdapter) getWrappedAdapter();
                        // A null or empty items array adds nothing, but the paging and listener
                        // steps below still run.
                        if (((ClsWatchItemsResponse) serviceSuccess.getData()).items != null && ((ClsWatchItemsResponse) serviceSuccess.getData()).items.length > 0) {
                            Collections.addAll(buyLaterAdapter.getItems(), ((ClsWatchItemsResponse) serviceSuccess.getData()).items);
                        }

                        // The next page starts after what is already loaded: with 40 items held,
                        // the query becomes start=40, count=20, withData=true.
                        WatchItemsAdapter.this.queryParams.clear();
                        WatchItemsAdapter.this.queryParams.put("start", String.valueOf(buyLaterAdapter.getItems().size()));
                        WatchItemsAdapter.this.queryParams.put("count", "20");
                        WatchItemsAdapter.this.queryParams.put("withData", "true");

                        if (!initialized) {
                            initialized = true;
                            totalCount = ((ClsWatchItemsResponse) serviceSuccess.getData()).totalCount;
                            if (itemCountListener != null)
                                itemCountListener.onItemCountChanged(totalCount);
                        }
                        // Clears the inherited pendingView. keepOnAppending stays true only while
                        // the wrapped adapter holds fewer rows than the response's count, so 40 of
                        // 55 keeps it true and 55 of 55 sets it false.
                        pendingView = null;
                        if (WatchItemsAdapter.this.getWrappedAdapter().getCount() < ((ClsWatchItemsResponse) serviceSuccess.getData()).count) {
                            keepOnAppending.set(true);
                        } else {
                            keepOnAppending.set(false);
                        }


                        if (buyLaterListener != null) {
                            if (buyLaterAdapter.getItems().size() == 0)
                                buyLaterListener.onEmpty();
                            else
                                buyLaterListener.onHide();
                        }
                        // Passes the appended list back through setItems as the last step of
                        // handling a page.
                        buyLaterAdapter.setItems(buyLaterAdapter.getItems());

                        break;

                }


                // Both handlers return true for every request code.
                return true;
            }

            @Override
            public boolean onServiceFail(ServiceFailure serviceFailure) {


                // Only code 1000 with extra 901 or 911 is acted on; every other failure is
                // returned without any action.
                if(serviceFailure.getCode() == 1000) {

                    if (serviceFailure.getExtra() != null && (serviceFailure.getExtra() == 901 || serviceFailure.getExtra() == 911)) { // invalid token, login expired
                        // The init request carries the screen type, the device model and the last
                        // request tag as its version.
                        InitRequest initRequest = new InitRequest();
                        initRequest.platform = DeviceInfoKt.getScreenType();
                        initRequest.model = DeviceInfoKt.getDeviceModel();
                        initRequest.version = RequestThread.lastTag;
                        initRequest.isProduction = true;
                        // The token is cleared first. The warning is posted to the UI thread only
                        // for a user who was logged in, and then the session and device
                        // registration are reset.
                        TokenManager.clearToken();
                        if (UserLoginManager.isLoggedIn()) {
                            final Context a = context;
                            ((AppCompatActivity) context).runOnUiThread(() -> showTokenError(a));
                        }
                        UserLoginManager.logout();
                        DeviceRegistrationManager.setDeviceRegistered(false);
                        // Sent with this callback, so its reply reaches case 205, which stores the
                        // new token and retries the request.
                        ServiceCaller.requestWithBody(205, initRequest, this);
                    } else {
                        switch (serviceFailure.getRequest().requestCode) {
                        }
                    }

                }
                return true;
            }
            // Requires the Context to be a GGMainActivity.
            private void showTokenError(Context screen) {
                ((GGMainActivity) screen).getAlertDialogHelper().showWarningResource(R.string.tokenError);
            }
           
        };
        // One turn about the view's centre per second, restarting without end; this single
        // instance is started on every pending view.
        loadingAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setDuration((long) (1 * 1000));
        loadingAnimation.setRepeatMode(Animation.RESTART);
        loadingAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    protected View createPendingView(ViewGroup parent) {
        // Inflates a loading row whose throbber is made visible and spun by loadingAnimation.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.endless_loading, null);
        View t = v.findViewById(R.id.throbber);
        t.setVisibility(View.VISIBLE);
        t.startAnimation(loadingAnimation);
        return v;
    }

    public interface ItemCountListener {
        void onItemCountChanged(int count);
    }

    /**
     * Overwrites the stored total without notifying itemCountListener.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
