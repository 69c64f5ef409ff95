/*
 * Shows the shopping basket as a list and hands loading, removal, payment and reporting to a
 * presenter, drawing whatever the presenter sends back through the view callbacks. newInstance
 * wires the presenter and the container and navigation listeners. onCreateView binds the views and
 * then asks the presenter to load the basket, which ends in showItems, showEmptyBasket or, on
 * errors, showMessage. One progress container is shared between a white full-screen loading view
 * and a transparent refresh overlay. The items from the last showItems call are kept for tracking,
 * and progress and failure handling are run on the UI thread through the hosting activity.
 */
package com.obvevex.rentalin.shopping.basket.basketitems;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.utils.MivetraManager;
import com.elrino.view.GGMainActivity;
import com.elrino.view.login.LoginCallback;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.KeyValueType;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.rentalin.listadapters.BasketAdapter;
import com.obvevex.rentalin.shopping.basket.BasketAction;
import com.obvevex.rentalin.shopping.basket.BasketContainerFragment;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.obvevex.rentalin.shopping.models.shopping.ShoppingBasket;
import com.obvevex.rentalin.shopping.payment.deliveryinfo.BasketDeliveryInfoFragment;
import com.v2.payment.guest.GuestAddressFragment;
import com.v2.ui.productdetail.discount.PromotionView;
import com.v2.ui.productdetail.discount.PromotionViewData;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.callback.AppData;
import callback.LoginListener;
import app.elmemex.RalriToData;
import app.ui.dialog.DialogDismissListener;
import checkout.guest.viewmodel.GuestAddressData;
import app.promotion3.PromotionActionListener;
import service.ServiceFailure;
import shipping.info.ShippingInfoDialogHelper;

import java.util.List;


/**
 * Serves as the presenter's view, the payment button's click listener, the adapter's item
 * listener, the login flow's callback and the promotion view's listener.
 */
public class BasketItemsItemsFragment extends BaseFragment implements BasketItemsView, View.OnClickListener, BasketAdapter.ItemDetailsListener, LoginCallback, PromotionActionListener {
    private static final String TAG = BasketItemsItemsFragment.class.getSimpleName();
    /**
     * Set only in newInstance, so an instance made through the default constructor has no
     * presenter; this is why most callers check for null first.
     */
    private BasketItemsPresenter presenter;
    private BasketContainerFragment.TabListener containerListener;
    private com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment.NavigationCallback dialogListener;
    private BasketAdapter adapter;
    private RelativeLayout progressContainer;
    private LinearLayout loadingView;
    private LinearLayout refreshLoadingView;
    private ScrollView emptyBasketContainer;
    private RecyclerView basketListRecycler;
    private RelativeLayout paymentButtonContainer;
    private GGButton paymentButton;
    private LayoutInflater inflater;
    private LoginListener host;
    private PromotionView promotionView;
    private NestedScrollView listScrollView;
    /**
     * Last list passed to showItems, which may be null or empty; trackView reads it.
     */
    private List<ClsBasketItem> basketItems;

    private void postServiceFailure(final ServiceFailure serviceFailure) {
        // Failure handling shows dialogs and changes views, so it is posted to the UI thread.
        getBaseActivity().runOnUiThread(() -> BasketItemsItemsFragment.this.handleServiceFailure(serviceFailure));
    }

    private void showBasketContent() {
        paymentButtonContainer.setVisibility(View.VISIBLE);
        listScrollView.setVisibility(View.VISIBLE);
        // Drops the layout that showEmptyBasket inflated, so a later empty state starts from an
        // empty container.
        emptyBasketContainer.removeAllViews();
        emptyBasketContainer.setVisibility(View.GONE);
    }

    /**
     * Needs fragmentContent, so it must run after super.onCreateView; it also registers this
     * fragment as the payment button and promotion listener.
     */
    private void bindViews() {
        progressContainer = fragmentContent.findViewById(R.id.basketProgressBarContainer);

        emptyBasketContainer = fragmentContent.findViewById(R.id.emptyBasketLayoutContainer);

        listScrollView = fragmentContent.findViewById(R.id.nestedScrollViewBasketList);

        basketListRecycler = fragmentContent.findViewById(R.id.basketListRV);

        paymentButtonContainer = fragmentContent.findViewById(R.id.basketPlacePaymentButtonContainer);
        paymentButton = fragmentContent.findViewById(R.id.basketPlacePaymentButton);
        paymentButton.setOnClickListener(this);

        promotionView = fragmentContent.findViewById(R.id.promotionView);
        promotionView.setListener(this);
    }

    public static BasketItemsItemsFragment newInstance(BasketDialogContainerFragment.ContainerCallback callback, BasketContainerFragment.TabListener containerCallback, BasketDialogContainerFragment.NavigationCallback navigationCallback) {
        // Callbacks are stored in fields rather than in an argument bundle, so only this instance
        // holds them; the presenter gets this fragment as its view plus the tab listener, and the
        // dialog callback it keeps is read later by showMessage.
        BasketItemsItemsFragment f = new BasketItemsItemsFragment();
        f.containerListener = containerCallback;
        f.dialogListener = navigationCallback;
        f.presenter = new com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsPresenter(f, containerCallback);
        f.presenter.setDialogCallback(callback);
        return f;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_basket_items;
    }

    @Override
    public void onClick(View v) {
        // Only the payment button is registered with this listener, and it is matched by identity.
        if (v == paymentButton) {
            presenter.placePayment();
        }
    }

    private void handleServiceFailure(final ServiceFailure serviceFailure) {
        // Hides the progress overlay first, so no failure path leaves it on screen.
        hideProgress();
        // Branches are tried in order: an expired session logs out with no warning. Any request
        // code other than 8 or 133 shows the message. For 8 or 133, an extra of 324 reloads
        // instead, and any other extra shows the message; for example, code 133 with extra 500
        // shows a warning.
        if (AppData.sessionExpired) {
            presenter.logout(getBaseActivity());
        } else if (serviceFailure.getRequest().requestCode != 8 && serviceFailure.getRequest().requestCode != 133) {
            ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(serviceFailure.getMessage());
        } else if (serviceFailure.getExtra() != null &&
                serviceFailure.getExtra() == 324) {
            // 8 ve 133 isteklerinde 324 dönerse hata gösterilmez, liste yenilenir
            presenter.loadBasket();
        } else {
            ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(serviceFailure.getMessage());
        }

        // Checked apart from the branches above, so a failure with code 45 shows its warning and
        // also reloads the basket through showError.
        if (serviceFailure.getRequest().requestCode == 45 || serviceFailure.getRequest().requestCode == 46) {
            showError();
        }
    }


    @Override
    public int getTitleResId() {
        return R.string.empty;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // showDialog asks for login only once this is set.
        host = (LoginListener) getActivity();
    }

    @Override
    public void initViews() {

    }

    private void hideLoadingView() {
        // Removes whichever of the two loading views is attached.
        progressContainer.removeAllViews();
        progressContainer.setVisibility(View.GONE);
    }

    private void removeItem(final ClsBasketItem item, long buyLaterId, int mergeType) {
        // The removal is reported before the presenter is asked to remove the item; the count sent
        // on is the adapter's count at this moment.
        CartReporter.reportRemoveFromCart(item);
        presenter.removeItem(buyLaterId, mergeType);
        if (adapter != null) {
            updateItemCount(adapter.getItemCount());
        }
    }

    private void showLoadingView() {
        progressContainer.setVisibility(View.VISIBLE);
        // The white background covers the list during a full load.
        progressContainer.setBackgroundColor(getResources().getColor(R.color.white));
        progressContainer.removeAllViews();
        if (loadingView == null) {
            // Inflated once and reused; removeAllViews above detaches it first, since a view can
            // have only one parent.
            loadingView = (LinearLayout) inflater.inflate(R.layout.loading_view_fullscreen, null, false);
        }
        progressContainer.addView(loadingView);
    }

    private void showRefreshLoadingView() {
        progressContainer.setVisibility(View.VISIBLE);
        // Transparent, so the list stays visible while it refreshes.
        progressContainer.setBackgroundColor(getResources().getColor(R.color.transparent));
        progressContainer.removeAllViews();
        // Any click listener makes the container clickable, so taps stop at the overlay instead of
        // reaching the list below.
        progressContainer.setOnClickListener(BasketItemsItemsFragment::onLoadingClick);
        if (refreshLoadingView == null) {
            refreshLoadingView = (LinearLayout) inflater.inflate(R.layout.loading_view_refresh, null, false);
        }
        progressContainer.addView(refreshLoadingView);

    }

    /**
     * Does nothing; registering it is all that is needed.
     */
    private static void onLoadingClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldResetABS = false;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public boolean isHidable() {
        return false;
    }

    private void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflater given as a parameter is not stored; one built from the context is kept for
        // the loading and empty-basket layouts.
        this.inflater = LayoutInflater.from(getContext());
        bindViews();

        // The first basket load starts as soon as the views are bound.
        initPresenterView();
        return fragmentContent;
    }

    private void initPresenterView() {
        try {
            if (presenter != null) {
                presenter.loadBasket();
            }
        } catch (Exception e) {
            // Failures while starting the load are logged to Crashlytics with the tag prefix
            // instead of being thrown.
            FirebaseCrashlytics.getInstance().log(TAG + e.getMessage());
        }
    }

    @Override
    public void showPromotion(PromotionViewData viewData) {
        // A null value hides the promotion area entirely.
        if (viewData == null) {
            promotionView.setVisibility(View.GONE);
        } else {
            promotionView.bindData(viewData);
            promotionView.setVisibility(View.VISIBLE);
        }
    }

    public void showKeyValueDialog(KeyValueType keyValueType) {
        // Resolves an action from the entry's info and runs it at once; the adapter uses this as
        // its key-value click handler.
        new ShippingInfoDialogHelper(getChildFragmentManager(), getContext()).resolveAction(keyValueType.getInfo()).invoke();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // The presenter is released before the base class tears the fragment down.
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Presenter pause, base pause and the end of tracking run in that order; any exception is
        // logged instead of thrown.
        try {
            if (presenter != null) {
                presenter.onPause();
            }
            super.onPause();
            MivetraManager.getInstance().stopTracking(getActivity());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(TAG + e.getMessage());
        }

    }

    /** Loads the basket again, as the basket tab asks when it has changed. */
    public void refreshBasket() {
        if (presenter != null) {
            presenter.loadBasket();
        }
    }

    public void trackView() {
        if (presenter != null) {
            // The cart report is sent even when no items are held; basket tracking needs a
            // non-empty list, and CollectionUtils.isEmpty treats null as empty.
            presenter.reportCart();
            if (!CollectionUtils.isEmpty(basketItems)) {
                MivetraManager.trackBasket(getActivity(), basketItems, presenter.getTotalPrice());
            }
        }
    }

    @Override
    public void openCheckout(RalriToData promotionData) {
        if (getActivity() != null) {
            // Index 3 or 4 opens the guest address screen with the index as its calledFrom value,
            // for example calledFrom 3; any other index opens delivery info with the whole
            // promotion data.
            if (promotionData.getIndex() == 3 ||
                    promotionData.getIndex() == 4) {

                GuestAddressData guestAddressData = new GuestAddressData();
                guestAddressData.setBackDialogListener(promotionData.getBasketItem());
                guestAddressData.setCalledFrom(promotionData.getIndex());
                guestAddressData.setPromotionViewData(promotionData.getPromotion());

                ((GGMainActivity) getActivity()).openFragment(GuestAddressFragment.Companion.newInstance(guestAddressData), 2, false);
            } else {
                ((GGMainActivity) getActivity()).openFragment(BasketDeliveryInfoFragment.newInstance(promotionData), 2, true);
            }
        }
    }

    @Override
    public void showDialog(DialogDismissListener listener, BasketAction action) {
        if (host != null) {
            // When the action's extras hold "BUY_LATER_PRODUCT", login is shown with no
            // LoginCallback. Otherwise this fragment is passed, and its onComplete forwards to
            // presenter.onWatchListAdded.
            if (action != null && action.getExtras() != null && action.getExtras().containsKey("BUY_LATER_PRODUCT")) {
                host.showLogin(listener, action, null, false);
            } else {
                host.showLogin(listener, action, this, false);
            }
        }
    }

    @Override
    public void showItems(List<ClsBasketItem> items, BasketItemsPresenter.BasketItemListener container) {
        // Stored even when null or empty, so trackView always sees the latest state.
        basketItems = items;
        ((GGMainActivity) getBaseActivity()).setToolbarEnabled(false);
        if (items == null || items.isEmpty()) {
            showEmptyBasket();
        } else {
            showBasketContent();
            // The first non-empty list builds the adapter and sets up the recycler once. The
            // container argument is used only here, so later calls ignore theirs.
            if (adapter == null) {
                ShippingInfoDialogHelper ghelper = new ShippingInfoDialogHelper(getChildFragmentManager(), getContext());
                adapter = new BasketAdapter(items, presenter, container, ghelper);
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                basketListRecycler.setLayoutManager(llm);
                basketListRecycler.setItemAnimator(new DefaultItemAnimator());
                // The recycler sits inside a NestedScrollView, so its own nested scrolling is
                // turned off and the outer view scrolls.
                basketListRecycler.setNestedScrollingEnabled(false);
                basketListRecycler.setAdapter(adapter);
                listScrollView.setVisibility(View.VISIBLE);
                adapter.setItemDetailsListener(this);
                adapter.setKeyValueClickListener(this::showKeyValueDialog);
            } else {
                // Later lists reuse the adapter: coupons are disabled when the presenter has no
                // discount coupon, the items are swapped, the coupon the adapter picks for the
                // promotion is applied, and the view scrolls back to the top.
                adapter.setCouponDisabled(presenter.getDiscountCoupon() == null);
                adapter.setItems(items);
                adapter.applyCoupon(adapter.selectCouponForPromotion());
                adapter.notifyDataSetChanged();
                basketListRecycler.scrollToPosition(0);
            }
            // Tracked on each non-empty list, whether the adapter is new or reused.
            MivetraManager.trackBasket(getActivity(), items, presenter.getTotalPrice());
        }
    }

    @Override
    public void showError() {
        // An error leads to a fresh basket load, not to an error screen.
        presenter.loadBasket();
    }

    @Override
    public void showLoading() {
        // showLoading shows the white full-screen view and showProgress the transparent refresh
        // overlay; hideProgress removes either one.
        getBaseActivity().runOnUiThread(BasketItemsItemsFragment.this::showLoadingView);
    }

    @Override
    public void onComplete() {
        presenter.onWatchListAdded();
    }

    @Override
    public void updateItemCount(int size) {
        if (containerListener != null) {
            // The count is reported to the tab container as the buy-later count.
            containerListener.onBuyLaterCountChanged(size);
        }
    }

    @Override
    public void showProgress() {
        getBaseActivity().runOnUiThread(BasketItemsItemsFragment.this::showRefreshLoadingView);
    }

    @Override
    public Context getContext2() {
        return getContext();
    }

    @Override
    public void showMessage(ServiceFailure error) {
        // Every failure is logged first. A present dialog callback gets the first chance to handle
        // it, otherwise the base fragment's onServiceFail does; handleServiceFailure runs only
        // when that handler returns false.
        FirebaseCrashlytics.getInstance().log(TAG + error.getMessage());
        if (presenter != null && presenter.getDialogCallback() != null) {
            if (!presenter.getDialogCallback().onServiceFail(error)) {
                postServiceFailure(error);
            }
        } else if (!super.onServiceFail(error)) {
            postServiceFailure(error);
        }
    }

    @Override
    public void hideProgress() {
        getBaseActivity().runOnUiThread(BasketItemsItemsFragment.this::hideLoadingView);
    }

    @Override
    public void onItemChanged(ClsBasketItem item, long buyLaterId, int mergeType) {
        // The item is removed only from the alert's action callback, after the user is asked to
        // confirm.
        getBaseActivity().getAlertDialogHelper().showButtonAlert(getString(R.string.warning), getString(R.string.sureToDelete), new int[]{R.string.no, R.string.yes}, () -> {
            removeItem(item, buyLaterId, mergeType);
        });
    }

    @Override
    public void showItemDetails(ClsBasketItem item) {
        if (dialogListener != null) {
            // The product id is passed to the navigation callback as a string.
            dialogListener.openPage(String.valueOf(item.productId));
        }
    }

    @Override
    public void onPromotionInfoClicked(final String info) {
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(getBaseActivity());
        dialog.setTitle(R.string.campaign_info_title);
        dialog.setMessage(info);
        // A null listener leaves the button to just dismiss the dialog.
        dialog.setPositiveButton(R.string.dialogOk, null);
        dialog.show();
    }

    @Override
    public void showEmptyBasket() {
        // Refreshes any existing adapter even though the list is hidden below.
        notifyAdapterChanged();

        paymentButtonContainer.setVisibility(View.GONE);

        ((GGMainActivity) getBaseActivity()).setToolbarEnabled(false);
        listScrollView.setVisibility(View.GONE);
        // A new empty layout is inflated on each call, so the old one is removed first to keep
        // only one.
        emptyBasketContainer.removeAllViews();

        RelativeLayout emptyBasketLayout = (RelativeLayout) inflater.inflate(R.layout.basket_empty, null, false);
        emptyBasketContainer.addView(emptyBasketLayout);
        emptyBasketContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showBasket(ShoppingBasket response) {
        hideProgress();
        // The container receives the basket's total item count once progress is hidden.
        containerListener.onTabScrollEnd(response.getTotalItemCount());
    }
}
