/*
 * Turns a wrapped list adapter into a paged list: each page response appends its rows to the
 * wrapped adapter and stores the next offset in the "start" query parameter. The state it shares
 * with its superclass drives this: queryParams, pendingView, keepOnAppending, requestId and
 * requestData. Each success case appends rows, moves "start", clears pendingView and sets
 * keepOnAppending by comparing a row count with the server's total. A token failure clears the
 * token, logs the user out and sends an init request with request code 205. When that init
 * succeeds, the new token is stored and the original request is sent again with its current
 * parameters.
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
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.elrino.view.profile.boughtandwon.BoughtItemsAdapter;
import com.obvevex.connection.requestclasses.InitRequest;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsAllAddressesResponse;
import com.obvevex.connection.responseclasses.ClsBoughtItemsResponse;
import com.obvevex.connection.responseclasses.ClsFeed;
import com.obvevex.connection.responseclasses.ClsGetFavoriteCategoriesResponse;
import com.obvevex.connection.responseclasses.ClsGetFavoriteSearchesResponse;
import com.obvevex.connection.responseclasses.ClsGetFavoriteSellerResponse;
import com.obvevex.connection.responseclasses.ClsGetFeedsResponse;
import com.obvevex.connection.responseclasses.ClsInitResponse;
import com.obvevex.connection.responseclasses.ClsSearchResponse;
import com.obvevex.connection.responseclasses.ClsSoldItemResponse;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.DeviceInfoKt;
import app.promotion.PromotionMapper;
import service.RequestThread;
import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

/**
 * The loading row comes from createPendingView, and the paging logic lives in the callback built
 * in the constructor.
 */
public class EndlessLoadingAdapter extends EndlessScrollAdapter {
    /**
     * Used to inflate the loading row and, on a token failure, cast to AppCompatActivity and then
     * GGMainActivity to show the warning, so it must be such an activity when a logged-in user
     * hits that path.
     */
    Context context;
    private RotateAnimation loadingAnimation;

    public EndlessLoadingAdapter(Context context, ListAdapter adapter, int reqId, int serviceId, HashMap<String, String> queryParams, String[] pathParams, Object data) {
        // The last argument is passed as null, and the callback below is assigned to the inherited
        // listener field straight away; the 205 case passes that same listener when it sends a
        // request again.
        super(context, adapter, reqId, serviceId, queryParams, pathParams, data, null);
        this.context = context;
        listener = new ServiceCallback() {

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public boolean onServiceFail(ServiceFailure failureData) {
                // Only failures with code 1000 change any state; every other failure falls through
                // and is still reported as handled.
                if (failureData.getCode() == 1000) {
                    // getSubCode can be null, so it is checked first; comparing a null boxed value
                    // with 911 or 901 would throw on unboxing.
                    if (failureData.getSubCode() != null && (failureData.getSubCode() == 911 || failureData.getSubCode() == 901)) {
                        // Token is no longer valid: drop it, log out and request a fresh one via init
                        InitRequest req = new InitRequest();
                        req.platform = DeviceInfoKt.getScreenType();
                        req.model = DeviceInfoKt.getDeviceModel();
                        req.version = RequestThread.lastTag;
                        req.isProduction = Boolean.TRUE;
                        // The stored token is cleared before the init request is sent, so that in
                        // case 205 the first branch is normally taken and the new token is simply
                        // stored.
                        TokenManager.clearToken();
                        // This check has to run before logout() below, so the warning appears only
                        // when a user was logged in at the time the token failed. runOnUiThread
                        // makes the dialog show on the UI thread whichever thread delivers this
                        // callback.
                        if (UserLoginManager.isLoggedIn()) {
                            final Context context_ = context;
                            ((AppCompatActivity) context).runOnUiThread(() -> showTokenError(context_));
                        }
                        UserLoginManager.logout();
                        DeviceRegistrationManager.setDeviceRegistered(false);
                        // The init request is sent with this same callback, so its response
                        // arrives in onServiceSuccess under case 205.
                        ServiceCaller.requestWithBody(205, req, this);
                    } else if ((failureData.getRequest().requestCode == 198) || failureData.getRequest().requestCode == 199) {
                        pendingView = null;
                        keepOnAppending.set(false);
                    }
                }
                // Every failure is reported as handled, whichever branch ran.
                return true;
            }

            private static void showTokenError(Context context) {
                ((GGMainActivity) context).getAlertDialogHelper().showWarningResource(R.string.tokenError);
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess successData) {
                // Each paging case follows the same steps: append the page to the wrapped
                // adapter's own list, set "start" to the new size, clear pendingView, decide
                // whether more pages remain, and pass the list back to the adapter.
                switch (successData.getRequest().requestCode) {
                    case 61:
                        // The count is read before this page is appended further down. For
                        // example, if 20 rows are shown and totalCount is 45, keepOnAppending
                        // becomes true.
                        if (getWrappedAdapter().getCount() < ((ClsGetFavoriteSearchesResponse) successData.getData()).totalCount) {
                            keepOnAppending.set(true);
                        } else {
                            keepOnAppending.set(false);
                        }

                        FavoriteSearchAdapter favoriteSearchAdapterT = (FavoriteSearchAdapter) getWrappedAdapter();
                        if (((ClsGetFavoriteSearchesResponse) successData.getData()).items != null && ((ClsGetFavoriteSearchesResponse) successData.getData()).items.length > 0) {
                            // An empty or null items array leaves the list unchanged, but the
                            // offset and flags below are still updated.
                            Collections.addAll(favoriteSearchAdapterT.items, ((ClsGetFavoriteSearchesResponse) successData.getData()).items);
                        }
                        // The next offset is the number of rows now held. For example, 20 existing
                        // rows plus a page of 10 sets "start" to "30".
                        queryParams.remove("start");
                        queryParams.put("start", String.valueOf(favoriteSearchAdapterT.items.size()));
                        pendingView = null;
                        // The grown list is passed back through setItems so the adapter takes the
                        // appended rows.
                        favoriteSearchAdapterT.setItems(favoriteSearchAdapterT.items);
                        break;
                    // Favourite categories use the same FavoriteSearchAdapter as favourite
                    // searches, but the rows come from the response's wrappers array.
                    case 62:
                        if (getWrappedAdapter().getCount() < ((ClsGetFavoriteCategoriesResponse) successData.getData()).totalCount) {
                            keepOnAppending.set(true);
                        } else {
                            keepOnAppending.set(false);
                        }
                        FavoriteSearchAdapter favoriteSearchAdapter = (FavoriteSearchAdapter) getWrappedAdapter();
                        if (((ClsGetFavoriteCategoriesResponse) successData.getData()).wrappers != null && ((ClsGetFavoriteCategoriesResponse) successData.getData()).wrappers.length > 0) {
                            Collections.addAll(favoriteSearchAdapter.items, ((ClsGetFavoriteCategoriesResponse) successData.getData()).wrappers);
                        }
                        queryParams.remove("start");
                        queryParams.put("start", String.valueOf(favoriteSearchAdapter.items.size()));
                        pendingView = null;
                        favoriteSearchAdapter.setItems(favoriteSearchAdapter.items);
                        break;
                    // Favourite sellers follow the same steps with FavoriteSellerAdapter and the
                    // favoriteSellers array.
                    case 63:
                        if (getWrappedAdapter().getCount() < ((ClsGetFavoriteSellerResponse) successData.getData()).totalCount) {
                            keepOnAppending.set(true);
                        } else {
                            keepOnAppending.set(false);
                        }
                        FavoriteSellerAdapter favoriteSellerAdapter = (FavoriteSellerAdapter) getWrappedAdapter();
                        if (((ClsGetFavoriteSellerResponse) successData.getData()).favoriteSellers != null && ((ClsGetFavoriteSellerResponse) successData.getData()).favoriteSellers.length > 0) {
                            Collections.addAll(favoriteSellerAdapter.items, ((ClsGetFavoriteSellerResponse) successData.getData()).favoriteSellers);
                        }
                        queryParams.remove("start");
                        queryParams.put("start", String.valueOf(favoriteSellerAdapter.items.size()));
                        pendingView = null;
                        favoriteSellerAdapter.setItems(favoriteSellerAdapter.items);
                        break;
                    case 199:
                    case 198:
                        final FeedAdapter feedAdapter = (FeedAdapter) getWrappedAdapter();

                        // The existing feeds are copied into a new list, the new page is added
                        // after them, and the merged list is handed to addFeeds in one call.
                        ArrayList<ClsFeed> mergedArray = new ArrayList<>();
                        for (int i = 0; i < feedAdapter.feeds.size(); ++i) {
                            mergedArray.add(feedAdapter.feeds.get(i));
                        }
                        if (((ClsGetFeedsResponse) successData.getData()).feeds != null &&
                                ((ClsGetFeedsResponse) successData.getData()).feeds.length > 0) {
                            Collections.addAll(mergedArray, ((ClsGetFeedsResponse) successData.getData()).feeds);
                        }
                        pendingView = null;
                        queryParams.remove("start");
                        // Unlike the other cases, the offset is taken from feedAdapter.totalCount,
                        // read before addFeeds runs, and not from a list size.
                        queryParams.put("start", String.valueOf(feedAdapter.totalCount));
                        // The decision compares the adapter's totalCount with the response's
                        // count, again before this page has been added.
                        if (((FeedAdapter) getWrappedAdapter()).totalCount < ((ClsGetFeedsResponse) successData.getData()).count) {
                            keepOnAppending.set(true);
                        } else {
                            keepOnAppending.set(false);
                        }
                        feedAdapter.addFeeds(mergedArray);
                        GGMainApplication.logLifecycle(getClass().getName(), "SCREEN UPDATED");
                        break;
                    // Address pages are merged into whichever address adapter is wrapped. If it is
                    // neither type, nothing changes: pendingView and keepOnAppending stay as they
                    // were.
                    case 34:
                        if (getWrappedAdapter() instanceof AddressListAdapter2) {
                            AddressListAdapter2 addressListAdapter2 = (AddressListAdapter2) getWrappedAdapter();

                            // This if has no braces and guards the whole for loop. A null or empty
                            // addresses array skips the merge but still moves the offset.
                            if (((ClsAllAddressesResponse) successData.getData()).addresses != null && ((ClsAllAddressesResponse) successData.getData()).addresses.length > 0)
                                for (int i = 0; i < ((ClsAllAddressesResponse) successData.getData()).addresses.length; i++) {
                                    boolean isAlreadyExists = false;

                                    ClsAddress addresses2 = ((ClsAllAddressesResponse) successData.getData()).addresses[i];
                                    if (addresses2 != null) {
                                        // Each incoming address is dropped if an address with the
                                        // same id is already in the list. That list includes
                                        // addresses added earlier in this loop, so repeats within
                                        // one page are dropped too. For example, held ids 1 and 2
                                        // with a page of 2, 3, 3 add only id 3.
                                        for (ClsAddress address : addressListAdapter2.addresses) {
                                            if ((address != null) && (address.getId() == addresses2.getId())) {
                                                isAlreadyExists = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (addresses2 != null && !isAlreadyExists) {
                                        addressListAdapter2.addresses.add(addresses2);
                                    }
                                }

                            queryParams.remove("start");
                            // Because duplicates are not added, the offset counts only unique
                            // addresses held. In the example above it becomes "3".
                            queryParams.put("start", String.valueOf(addressListAdapter2.addresses.size()));
                            pendingView = null;

                            if (getWrappedAdapter().getCount() < ((ClsAllAddressesResponse) successData.getData()).totalCount)
                                keepOnAppending.set(true);
                            else
                                keepOnAppending.set(false);

                            addressListAdapter2.setAddresses(addressListAdapter2.addresses);
                        } else if (getWrappedAdapter() instanceof AddressListAdapter) {
                            AddressListAdapter addressListAdapter = (AddressListAdapter) getWrappedAdapter();
                            if (((ClsAllAddressesResponse) successData.getData()).addresses != null && ((ClsAllAddressesResponse) successData.getData()).addresses.length > 0)
                                for (int i = 0; i < ((ClsAllAddressesResponse) successData.getData()).addresses.length; i++) {
                                    boolean isAlreadyExists = false;

                                    ClsAddress addresses = ((ClsAllAddressesResponse) successData.getData()).addresses[i];
                                    if (addresses != null) {
                                        for (ClsAddress address : addressListAdapter.addresses) {
                                            if ((address != null) && (address.getId() == addresses.getId())) {
                                                isAlreadyExists = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (addresses != null && !isAlreadyExists) {
                                        addressListAdapter.addresses.add(addresses);
                                    }
                                }

                            queryParams.remove("start");
                            queryParams.put("start", String.valueOf(addressListAdapter.addresses.size()));
                            pendingView = null;

                            if (getWrappedAdapter().getCount() < ((ClsAllAddressesResponse) successData.getData()).totalCount)
                                keepOnAppending.set(true);
                            else
                                keepOnAppending.set(false);

                            addressListAdapter.setAddresses(addressListAdapter.addresses);
                        }
                        break;
                    case 75:
                        // Sold-item rows are built by mapping the response's promotions through
                        // PromotionMapper, and the mapped entries are appended to the adapter's
                        // own items list.
                        SoldItemsAdapter soldItemsAdapter = (SoldItemsAdapter) getWrappedAdapter();

                        ClsSoldItemResponse responseSold = (ClsSoldItemResponse) successData.getData();
                        if (responseSold != null && responseSold.getSaleSellerPromotions() != null) {
                            List mappedList = PromotionMapper.mapSalePromotions(responseSold.getSaleSellerPromotions());
                            soldItemsAdapter.getItems().addAll(mappedList);
                        }

                        queryParams.remove("start");
                        queryParams.put("start", String.valueOf(soldItemsAdapter.getItems().size()));
                        pendingView = null;
                        // A null response appends nothing and turns paging off; otherwise paging
                        // continues while the adapter's count is below response.count.
                        if (responseSold != null && getWrappedAdapter().getCount() < responseSold.count)
                            keepOnAppending.set(true);
                        else
                            keepOnAppending.set(false);

                        soldItemsAdapter.setItems(soldItemsAdapter.getItems());
                        break;
                    case 99:
                        // Bought items follow the same steps as sold items, using the adapter's
                        // getListData and updateListData.
                        BoughtItemsAdapter boughtItemsAdapter = (BoughtItemsAdapter) getWrappedAdapter();

                        ClsBoughtItemsResponse response = (ClsBoughtItemsResponse) successData.getData();
                        if (response != null && response.getSaleSellerPromotions() != null) {
                            List mappedList = PromotionMapper.mapSalePromotions(response.getSaleSellerPromotions());
                            boughtItemsAdapter.getListData().addAll(mappedList);
                        }

                        queryParams.remove("start");
                        queryParams.put("start", String.valueOf(boughtItemsAdapter.getListData().size()));
                        pendingView = null;
                        if (response != null && getWrappedAdapter().getCount() < response.count)
                            keepOnAppending.set(true);
                        else
                            keepOnAppending.set(false);

                        boughtItemsAdapter.updateListData(boughtItemsAdapter.getListData());
                        break;
                    case 13:
                        // Search results are appended to the list returned by getProducts, and
                        // setProducts then passes that same list back.
                        ProductListAdapter productListAdapter = (ProductListAdapter) getWrappedAdapter();
                        if (((ClsSearchResponse) successData.getData()).products != null
                                && ((ClsSearchResponse) successData.getData()).products.length > 0) {
                            Collections.addAll(productListAdapter.getProducts(), ((ClsSearchResponse) successData.getData()).products);
                        }
                        queryParams.remove("start");
                        queryParams.put("start", String.valueOf(productListAdapter.getProducts().size()));
                        pendingView = null;
                        // For example, with 40 products after appending and a count of 40,
                        // keepOnAppending becomes false and paging stops.
                        if (getWrappedAdapter().getCount() < ((ClsSearchResponse) successData.getData()).count)
                            keepOnAppending.set(true);
                        else
                            keepOnAppending.set(false);

                        productListAdapter.setProducts(productListAdapter.getProducts());
                        break;
                    case 205:
                        // The token from the init response is compared with the stored one. An
                        // empty stored token is simply replaced. A different token, compared
                        // ignoring case, is stored and also logs the user out. An equal token
                        // leaves everything as it is.
                        String tk = ((ClsInitResponse) successData.getData()).token;
                        if (TokenManager.getToken().isEmpty()) {
                            TokenManager.setToken(tk);
                        } else if (!TokenManager.getToken().equalsIgnoreCase(tk)) {
                            TokenManager.setToken(tk);
                            UserLoginManager.logout();
                        }
                        // Retry the original request with the new token
                        if ((requestId != 24)
                                && (requestId != 26)
                                && (requestId != 34)) {
                            ServiceCaller.requestFull(requestId, pathParams,
                                    queryParams, requestData, listener);
                        }
                        break;
                    default:
                        break;
                }
                // Every success is reported as handled, including request codes no case matches.
                return true;
            }
        };


        loadingAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setDuration(1000);
        loadingAnimation.setRepeatMode(Animation.RESTART);
        loadingAnimation.setRepeatCount(Animation.INFINITE);
    }


    @Override
    protected View createPendingView(ViewGroup parent) {
        // The layout is inflated with a null root, so it is not attached to parent and its root
        // layout parameters are not applied from parent. The throbber is then made visible on each
        // new view.
        View loadingView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.endless_loading, null);
        loadingView.findViewById(R.id.throbber).setVisibility(View.VISIBLE);
        return loadingView;
    }
}
