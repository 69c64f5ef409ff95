/*
 * Shows the user's buy-later list and lets the user delete an entry or move it into the basket.
 * Pages load through WatchItemsAdapter, which wraps a BuyLaterAdapter over the fragment's items
 * list. The presenter and both navigation listeners are set only in newInstance, so instances are
 * meant to come from there. Row actions go to the presenter, and its service results come back
 * through onServiceSuccess and onServiceFail, which update the list, the basket count and the
 * parent container. selectedItem carries the row being acted on from the click to its response,
 * and selectedPosition tracks the item count shown on the tab.
 */
package com.obvevex.rentalin.shopping.basket.buylater;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReporterFacebookActionType;
import com.elrino.utils.MivetraManager;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.responseclasses.ClsAddItemToShoppingBasketResponse;
import com.obvevex.connection.responseclasses.ClsWatchItem;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.listadapters.WatchItemsAdapter;
import com.obvevex.rentalin.shopping.basket.BasketContainerFragment;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.v2.util.UserLoginManager;
import service.ServiceFailure;
import service.ServiceSuccess;
import user.UserSessionManager;
import analytics.mapper.ProductAnalyticsMapper;

import java.util.ArrayList;
import java.util.HashMap;

import presenter.BuyLaterPresenter;
import presenter.BuyLaterPresenterImpl;
import presenter.BuyLaterView;

public class BuyLaterFragment extends BaseFragment implements BuyLaterView {

    //region Variables
    private RelativeLayout emptyView;
    private ListView buyLaterList;

    /**
     * Endless-loading wrapper set on the ListView; loadList replaces it.
     */
    private WatchItemsAdapter adapter;

    /**
     * Backing list handed to BuyLaterAdapter; loadList clears it in place so the new adapter
     * starts empty.
     */
    private ArrayList<ClsWatchItem> items = new ArrayList<>();
    /**
     * Paging request parameters handed to WatchItemsAdapter. start 0, count 20 and withData true
     * are set in onCreate and set again in loadList.
     */
    private HashMap<String, String> params = new HashMap<>();

    /**
     * Row adapter. Being non-null also stops onCreateView from building the adapters again when
     * the view is recreated.
     */
    private BuyLaterAdapter watchListAdapter;
    private BasketContainerFragment.TabListener containerListener;
    private BasketDialogContainerFragment.NavigationCallback dialogListener;
    private RelativeLayout progressBarContainer;
    private ScrollView emptyContainer;
    private BuyLaterPresenter presenter;
    /**
     * Row of the add or delete in progress, read again when the service answers.
     */
    private ClsWatchItem selectedItem;
    private LinearLayout loadingView;
    private LinearLayout refreshView;
    /**
     * Item count reported by the endless adapter. It is lowered locally on each delete, so the tab
     * count follows without a reload.
     */
    private int selectedPosition;
    /**
     * Taken from the context's system service in onCreateView rather than from the inflater
     * argument. Used for the empty, loading and refresh views.
     */
    private LayoutInflater inflater;

    //endregion Variables

    //region Listeners
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Row clicks open a product page only when a dialog navigation callback exists. The
            // ListView's adapter is the wrapper, so the position is checked against the inner
            // adapter's count before getItem.
            if (dialogListener != null) {
                if (i < watchListAdapter.getCount()) {
                    ClsWatchItem item = watchListAdapter.getItem(i);
                    dialogListener.openPage(String.valueOf(item.productId));
                }
            }
        }
    };

    private WatchItemsAdapter.ItemCountListener endlessListener = new WatchItemsAdapter.ItemCountListener() {
        @Override
        public void onItemCountChanged(int count) {
            // The count from the endless adapter becomes selectedPosition and is passed to the tab
            // container.
            selectedPosition = count;
            if (containerListener != null) {
                containerListener.onTabScrollStart(selectedPosition);
            }
        }
    };

    /**
     * Passed to WatchItemsAdapter so it can switch the empty state on and off.
     */
    private BuyLaterCallbacks callbacks = new BuyLaterCallbacks() {

        @Override
        public void onEmpty() {
            showEmpty();
        }

        @Override
        public void onHide() {
            hideEmptyState();
        }
    };

    private BuyLaterAdapter.BuyLaterListener adapterListener = new BuyLaterAdapter.BuyLaterListener() {
        @Override
        public void onDelete(ClsWatchItem clsWatchItem) {
            confirmDelete(clsWatchItem);
        }

        @Override
        public void onAddToBasketLater(ClsWatchItem clsWatchItem) {
            // Without a presenter nothing happens, not even the loading overlay.
            if (presenter == null) {
                return;
            }
            showRefreshLoading();

            if (presenter != null) {
                presenter.cancel();
            }

            // selectedItem is set before the request so that the 39/41 success branch and the 353
            // failure branch know which row to drop.
            selectedItem = clsWatchItem;
            presenter.addToBasket(clsWatchItem);
        }
    };

    //endregion Listeners

    //region Private Methods
    private void showEmptyView() {
        // Does nothing until the views are bound. The empty layout is inflated once and its three
        // texts are replaced with the buy-later wording. Clearing the ScrollView first matters
        // because a ScrollView holds a single child and emptyView may already be attached.
        if (emptyContainer != null) {
            emptyContainer.removeAllViews();
            if (emptyView == null) {
                emptyView = (RelativeLayout)inflater.inflate(R.layout.basket_empty, null, false);
                GGTextView textView = (GGTextView)emptyView.findViewById(R.id.noItemText);
                textView.setText(getResources().getString(R.string.buy_later_empty_message));

                textView = (GGTextView)emptyView.findViewById(R.id.txtWhyNoProductInMyBasket);
                textView.setText(getResources().getString(R.string.why_no_product_in_buy_later));

                textView = (GGTextView)emptyView.findViewById(R.id.emptyBasketExplanationFirstRow);
                textView.setText(getResources().getString(R.string.the_product_you_added_to_buylater));
            }

            emptyContainer.addView(emptyView);
        }
    }

    private HashMap<String, String> buildItemParams(ClsWatchItem item) {
        // Facebook add-to-cart parameters: the id and the displayed price as text, and a quantity
        // that is always "1".
        HashMap<String, String> params = new HashMap<>();
        params.put("id", item.productId + "");
        params.put("item_price", item.getPriceToBeDisplayed());
        params.put("quantity", "1");

        return params;
    }

    private void dispatchFailure(final ServiceFailure failure) {
        // Failure handling changes views, so it is posted to the UI thread.
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleFailure(failure);
            }
        });
    }

    private void handleFailure(ServiceFailure failure) {
        // The loading overlay is hidden first in every case. Any failure other than 353 shows its
        // message in a warning dialog.
        hideLoading();
        // Error code 353: the item is treated as already handled and removed from the list
        if (failure.getExtra() != null && failure.getExtra().intValue() == 353) {
            presenter.removeItem(selectedItem);
            notifyBasketEmpty();
        } else {
            ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(failure.getMessage());
        }
    }

    private void bindViews() {
        // Reads from fragmentContent, so it must run after super.onCreateView has set it.
        progressBarContainer = (RelativeLayout)fragmentContent.findViewById(R.id.buyLaterProgressBarContainer);
        emptyContainer = (ScrollView)fragmentContent.findViewById(R.id.emptyBuyLaterLayoutContainer);
        buyLaterList = (ListView)fragmentContent.findViewById(R.id.buyLaterList);
        buyLaterList.setOnItemClickListener(null);
        buyLaterList.setOnItemClickListener(itemClickListener);
    }
//endregion Private Methods

    //region Life Cycles
    public static BuyLaterFragment newInstance(BasketDialogContainerFragment.ContainerCallback basketListenerCallback, BasketContainerFragment.TabListener tabListener, BasketDialogContainerFragment.NavigationCallback navigationCallback) {
        // The presenter is created here with the fragment as its view and bound to the container
        // callback. No other code sets presenter, dialogListener or containerListener.
        BuyLaterFragment fragment = new BuyLaterFragment();
        fragment.dialogListener = navigationCallback;
        fragment.containerListener = tabListener;
        fragment.presenter = new BuyLaterPresenterImpl(fragment);
        fragment.presenter.bindCallback(basketListenerCallback);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        shouldResetABS = false;
        // First-page paging parameters used by the adapter built in onCreateView.
        params.put("start","0");
        params.put("count","20");
        params.put("withData","true");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        bindViews();

        // Adapters are built only on the first view creation. A guest gets the empty state and no
        // list is requested.
        if (watchListAdapter == null) {
            if (UserLoginManager.isLoggedIn()) {
                showLoading();
                watchListAdapter = new BuyLaterAdapter(getBaseActivity(), items, adapterListener);
                adapter = new WatchItemsAdapter(getBaseActivity(), watchListAdapter, R.layout.endless_loading, 237, params, null, null, callbacks, endlessListener);
                buyLaterList.setAdapter(adapter);
            }
            else {
                showEmpty();
            }
        }

        return fragmentContent;
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base teardown.
        if (presenter != null) {
            presenter.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tracking stops on pause. It starts in reportMivetra, and only when a presenter
        // exists.
        MivetraManager.getInstance().stopTracking(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    //endregion Life Cycles

    //region Callbacks
    @Override
    public boolean onServiceFail(ServiceFailure failure) {
        // The presenter's callback gets the first chance; if it exists and declines the failure,
        // the fragment shows it. If there is no callback, or the callback handled the failure, the
        // base class is asked, and the fragment shows the failure only if the base declines too.
        // The return value is always true.
        if (presenter != null && presenter.getCallback() != null && !presenter.getCallback().onServiceFail(failure)) {
            dispatchFailure(failure);
        }
        else if (!super.onServiceFail(failure)) {
            dispatchFailure(failure);
        }

        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess successEvent) {
        // Only results the base class leaves unhandled reach this block. The presenter's callback
        // is told the flow finished for each of them, whatever the request code.
        if (!super.onServiceSuccess(successEvent)) {
            if (presenter.getCallback() != null) {
                presenter.getCallback().onFlowFinished();
            }
            switch (successEvent.getRequest().requestCode) {
                // Codes 39 and 41 share one path. The basket count is stored from the response and
                // the activity refreshes its basket state. The item is then reported as added,
                // removed through the presenter, the container is told the basket changed, and the
                // basket items tab is requested.
                case 39:
                case 41:
                    UserSessionManager.INSTANCE.setBasketItemCount(((ClsAddItemToShoppingBasketResponse)successEvent.getData()).basketItemCount);
                    ((GGMainActivity)getBaseActivity()).refreshBasketState(false);
                    reportAddToCart(selectedItem);
                    presenter.removeItem(selectedItem);
                    notifyBasketEmpty();
                    openBasketItemsTab();
                    break;
                case 117:
                    // On code 117, selectedItem is removed from the row list when both it and the
                    // list exist, and a RemoveWatchList event is sent.
                    hideLoading();
                    if (selectedItem != null && watchListAdapter.getItemList() != null) {
                        MivetraManager.getInstance().sendEvent("RemoveWatchList");
                        watchListAdapter.getItemList().remove(selectedItem);
                    }

                    // selectedItem is cleared and the count lowered even when no row was removed
                    // above.
                    selectedItem = null;
                    decrementCount();
                    watchListAdapter.notifyDataSetChanged();

                    if (watchListAdapter.getItemList() == null || watchListAdapter.getItemList().size() == 0) {
                        showEmpty();
                    }
                    break;
            }
        }

        return true;
    }
    //endregion Callbacks

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_buy_later;
    }

    @Override
    public boolean isHidable() {
        return false;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public int getTitleResId() {
        return R.string.empty;
    }

    @Override
    public void initViews() {

    }

    public void loadList() {
        // Restarts from the first page while the transparent refresh overlay is shown. The items
        // list and params are reset in place, and new adapters replace the old ones on the same
        // ListView.
        showRefreshLoading();
        items.clear();
        params.clear();
        params.put("start","0");
        params.put("count","20");
        params.put("withData","true");
        watchListAdapter = new BuyLaterAdapter(getBaseActivity(), items, adapterListener);
        adapter = new WatchItemsAdapter(getBaseActivity(), watchListAdapter, R.layout.endless_loading, 237, params, null, null, callbacks, endlessListener);
        buyLaterList.setAdapter(adapter);
    }

    public void hideLoading() {
        progressBarContainer.removeAllViews();
        progressBarContainer.setVisibility(View.GONE);
    }

    public void hideEmptyState() {
        // Reached through the onHide callback given to WatchItemsAdapter. It also drops any
        // loading overlay.
        hideLoading();
        emptyContainer.setVisibility(View.GONE);
        emptyContainer.removeAllViews();
    }

    public void reportAddToCart(ClsWatchItem item) {
        // One report carries both a Facebook added-to-cart event built from buildItemParams and a
        // fibae add-to-cart payload. The 39/41 success branch calls this with selectedItem.
        ReporterData reporterData = new ReporterData();
        reporterData.addData(ReporterCommonTypes.FACEBOOK_PREFIX,
                new ReporterFacebookActionType(
                        "EVENT_NAME_ADDED_TO_CART",
                        buildItemParams(item)
                ));
        reporterData.addData("fibae", true);
        reporterData.addData("fibae_add_to_cart", ProductAnalyticsMapper.fromWatchItem(item));
        Reporter.report(reporterData);
    }

    /**
     * Presenter tracking and the Mivetra page view are sent together, and neither is sent
     * without a presenter.
     */
    public void reportMivetra() {
        if (presenter != null) {
            presenter.trackView();
            MivetraManager.getInstance().trackPage(getActivity(), "Mivetra:BuyLater");
        }
    }

    private void removeItem(ClsWatchItem item) {
        // Runs after the user confirms the dialog. selectedItem is stored so the response can drop
        // the same row.
        showRefreshLoading();
        selectedItem = item;
        presenter.removeItem(item);
    }

    private void decrementCount() {
        // The count does not go below zero here: 3 becomes 2 and 0 stays 0. The wrapper's total
        // and the tab are then updated with the new value.
        if (selectedPosition > 0) {
            selectedPosition--;
        }

        if (adapter != null && selectedPosition >= 0) {
            adapter.setTotalCount(selectedPosition);
        }

        if (containerListener != null) {
            containerListener.onTabScrollStart(selectedPosition);
        }
    }

    private void openBasketItemsTab() {
        // Only the 39/41 success branch calls this, to switch the container to the basket items
        // tab.
        if (containerListener != null) {
            containerListener.onTabRequested(BasketContainerFragment.Tab.TAB_BASKET_ITEMS);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void notifyBasketEmpty() {
        // Called after a successful move into the basket and after a 353 failure.
        if (containerListener != null) {
            containerListener.onBasketChanged();
        }
    }

    public void confirmDelete(final ClsWatchItem clsWatchItem) {
        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showButtonAlert(getString(R.string.warning),
                getString(R.string.sureToDeleteFromBuyLater),
                new int[]{R.string.no, R.string.yes},
                () -> removeItem(clsWatchItem));
    }

    public void showLoading() {
        // Full-screen loading on a white background. The loading view is inflated once and added
        // again each time after the container is cleared.
        progressBarContainer.setVisibility(View.VISIBLE);
        progressBarContainer.setBackgroundColor(getResources().getColor(R.color.white));
        progressBarContainer.removeAllViews();
        if (loadingView == null) {
            loadingView = (LinearLayout) inflater.inflate(R.layout.loading_view_fullscreen, null, false);
        }

        progressBarContainer.addView(loadingView);
    }

    public void showRefreshLoading() {
        // Transparent overlay, so the list stays visible while a request runs. The refresh view is
        // inflated once and reused.
        progressBarContainer.setVisibility(View.VISIBLE);
        progressBarContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
        progressBarContainer.removeAllViews();
        progressBarContainer.setOnClickListener(BuyLaterFragment::onLoadingClick);

        if (refreshView == null) {
            refreshView = (LinearLayout) inflater.inflate(R.layout.loading_view_refresh, null, false);
        }

        progressBarContainer.addView(refreshView);
    }

    // Swallows clicks so they don't reach the views under the loading overlay
    private static void onLoadingClick (View v) {

    }

    public void showEmpty() {
        // Hides any loading overlay first, then shows the container with the buy-later empty view.
        hideLoading();
        emptyContainer.setVisibility(View.VISIBLE);
        showEmptyView();
    }

    //region Classes
    public interface BuyLaterCallbacks {
        void onEmpty();
        void onHide();
    }
    //endregion Classes
}
