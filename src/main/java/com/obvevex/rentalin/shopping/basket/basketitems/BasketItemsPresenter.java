/*
 * Drives the basket items screen by turning view events (quantity change, removal, buy-later,
 * payment) into calls on the shared BasketManager and rendering each basket handed back through
 * updateBasket. The fields basket, basketItems, matchedItems and selectedItem carry state between
 * those calls. Logged-out users are sent through a BasketAction dialog, and actionListener
 * finishes the buy-later or payment once the dialog acts. onDestroy sets view to null, so most
 * callbacks check it before touching the UI.
 */
package com.obvevex.rentalin.shopping.basket.basketitems;

import android.content.Context;
import android.content.DialogInterface;

import com.elrino.utils.MivetraManager;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsDiscountCouponResponse;
import com.obvevex.connection.responseclasses.ClsFixedPriceItem;
import com.obvevex.connection.responseclasses.ClsGetShoppingBasketResponse;
import com.obvevex.connection.responseclasses.KeyValueType;
import com.obvevex.rentalin.shopping.basket.BasketAction;
import com.obvevex.rentalin.shopping.basket.BasketContainerFragment;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.shopping.ShoppingBasket;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.UserLoginManager;

import app.AppState;
import app.elmemex.RalriToData;
import shopping.BasketCallback;
import app.ui.dialog.DialogDismissListener;
import payment.BasketManager;
import presenter.BasketItemsContract;
import service.ServiceCallHandler;
import service.ServiceFailure;
import user.UserSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BasketItemsPresenter implements BasketItemsContract {
    private BasketItemsView view;
    /**
     * Set after the first cart-view report in updateBasket and cleared by onPause, so the view is
     * reported once until the next pause.
     */
    private boolean basketTracked = false;
    /**
     * True from loadBasket until updateBasket receives a non-null basket; while true, reportCart
     * sends nothing.
     */
    private boolean suppressUpdates = false;
    /**
     * Holds the items of the latest basket; the same list instance is cleared, refilled and passed
     * to view.showItems on each refresh.
     */
    private List<ClsBasketItem> basketItems = new ArrayList<>();
    /**
     * Scratch list of items sent to payment or checkout; filterMatchedItems, placePayment and
     * startCheckout each clear it before filling it.
     */
    private ArrayList<ClsBasketItem> matchedItems = new ArrayList<>();
    /**
     * The manager instance is obtained with this presenter as its contract, and every basket
     * change goes through it.
     */
    private BasketManager basketHelper = BasketManager.getInstance(this);
    private BasketContainerFragment.TabListener containerListener;
    /**
     * Handed to the view along with the items, so row actions come back here.
     */
    private BasketItemListener itemListener = new BasketItemListener() {
        @Override
        public void onQuantityChanged(long productId, int variantId, int value) {
            if (view != null) {
                view.showProgress();
                basketHelper.changeAmount(productId, variantId, value);
            }
        }

        @Override
        public void onItemUpdated(ClsBasketItem item, long productId, int oldAmount) {
            if (view != null) {
                view.onItemChanged(item, productId, oldAmount);
            }
        }

        @Override
        public void onBuyLater(ClsBasketItem item) {
            if (view != null) {
                CartReporter.reportBuyLaterView(item);
                // Logged-in users add the item at once; others get a dialog whose data carries the
                // item under "BUY_LATER_PRODUCT", which ACTION_BUYLATER reads back.
                if (UserLoginManager.isLoggedIn()) {
                    addToBuyLater(item);
                } else {
                    if (view != null) {
                        view.showProgress();

                        HashMap<String, Object> data = new HashMap<String, Object>();
                        data.put("BUY_LATER_PRODUCT", item);
                        view.showDialog(new DialogDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (view != null) {
                                    // The spinner is hidden on dismiss only if the user is still
                                    // logged out; after a login the follow-up request keeps it
                                    // showing.
                                    if (!UserLoginManager.isLoggedIn())
                                        view.hideProgress();
                                }
                            }
                        }, new BasketAction(data, BasketAction.ActionType.ACTION_BUYLATER, actionListener));
                    }
                }
            }
        }
    };
    /**
     * Receives the result of the dialogs; the data keys read here must match those written in
     * onBuyLater and placePayment.
     */
    private BasketActionListener actionListener = new BasketActionListener() {


        @Override
        public void onAction(BasketAction.ActionType type, HashMap<String, Object> data) {
            switch (type) {
                case ACTION_BUYLATER:
                    if (data != null) {
                        ClsBasketItem buyLaterItem = null;
                        // The instanceof test also rejects a missing entry, because null is never
                        // an instance.
                        if (data.get("BUY_LATER_PRODUCT") instanceof ClsBasketItem) {
                            buyLaterItem = (ClsBasketItem) data.get("BUY_LATER_PRODUCT");
                        }
                        if (buyLaterItem != null) {
                            addToBuyLater(buyLaterItem);
                        }
                    }
                    break;
                case ACTION_PLACEPAYMENT:
                    if (data != null && data.get("PLACE_PAYMENT_PRODUCTS") instanceof List) {
                        final List<ClsBasketItem> products = (ArrayList<ClsBasketItem>) data.get("PLACE_PAYMENT_PRODUCTS");
                        view.showProgress();
                        // The basket is fetched again after the dialog so the items chosen before
                        // login can be matched against what the server now holds.
                        new ServiceCallHandler(37, null, view.getContext2(), new BasketCallback() {
                            @Override
                            public void onFailure() {
                                if (view != null) {
                                    view.hideProgress();
                                    view.showError();
                                }
                            }

                            @Override
                            public void onSuccess(ClsGetShoppingBasketResponse response) {
                                if (view == null) {
                                    return;
                                }
                                view.hideProgress();
                                // Only the fetched items that match the earlier selection are sent
                                // for payment; if none match, nothing is submitted.
                                filterMatchedItems(products, response);
                                if (matchedItems != null && matchedItems.size() > 0) {
                                    submitItems(matchedItems);
                                }
                            }
                        });
                    }
                    break;
            }
        }

        @Override
        public void onProceed() {
            // Reloads the basket once the dialog asks the flow to go on.
            if (view != null) {
                view.hideProgress();
                loadBasket();
            }
        }
    };

    public BasketItemsPresenter(BasketItemsView basketItemsView, BasketContainerFragment.TabListener containerListener) {
        this.view = basketItemsView;
        this.containerListener = containerListener;
    }

    /**
     * The last item sent to buy-later; onWatchListAdded removes it from the basket once it has
     * been added.
     */
    private ClsBasketItem selectedItem;

    private void submitItems(final List<ClsBasketItem> products) {
        if (view != null) {
            view.showProgress();
            basketHelper.selectItemsForPayment(products);
        }
    }

    private void addToBuyLater(ClsBasketItem item) {
        if (view != null) {
            view.showProgress();
            selectedItem = item;
            basketHelper.addItem(item);
            view.updateItemCount(basketItems.size());
        }
    }

    /**
     * Compares each response item with every selected item. Fixed-price items match only when the
     * selected item is a ClsFixedPriceItem with equal productId and variantId, so a selected (5,
     * 2) matches response (5, 2) but not (5, 3). Auction items match on productId alone. A
     * response item that matches two selected items is added twice.
     */
    private void filterMatchedItems(List<ClsBasketItem> selectedItems, ClsGetShoppingBasketResponse response) {
        // Cleared first so that an early return leaves the list empty.
        matchedItems.clear();
        if (selectedItems == null || response == null) {
            return;
        }
        if (response.getFixedPriceItems() != null) {
            for (int k = 0; k < response.getFixedPriceItems().length; k++) {
                ClsBasketItem basketItem = response.getFixedPriceItems()[k];
                for (int j = 0; j < selectedItems.size(); j++) {
                    if (selectedItems.get(j) instanceof ClsFixedPriceItem &&
                            selectedItems.get(j).productId == basketItem.productId &&
                            ((ClsFixedPriceItem) selectedItems.get(j)).variantId == basketItem.variantId) {
                        matchedItems.add(basketItem);
                    }
                }
            }
        }
        if (response.auctionItems != null) {
            for (int k = 0; k < response.auctionItems.length; k++) {
                ClsBasketItem basketItem = response.auctionItems[k];
                for (int j = 0; j < selectedItems.size(); j++) {
                    if (selectedItems.get(j).productId == basketItem.productId) {
                        matchedItems.add(basketItem);
                    }
                }
            }
        }
    }

    private BasketDialogContainerFragment.ContainerCallback dialogCallback;

    @Override
    public BasketDialogContainerFragment.ContainerCallback getDialogCallback() {
        return dialogCallback;
    }

    @Override
    public void setDialogCallback(BasketDialogContainerFragment.ContainerCallback callback) {
        this.dialogCallback = callback;
    }

    private ShoppingBasket basket;

    @Override
    public void onModelResult(BaseModel result) {
        // Only hides progress; the result itself is not read.
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void reportCart() {
        if (!suppressUpdates) {
            CartReporter.reportCartView(basket, basketHelper.getSelectedDiscount());
        }
    }

    @Override
    public void applyDiscount(ClsDiscountCoupon discountCoupon) {
        // The coupon is always stored in the manager, but the basket's discounted price changes
        // only once a basket has loaded; a null coupon clears that price.
        basketHelper.selectDiscount(discountCoupon);
        if (basket != null) {
            if (discountCoupon != null) {
                basket.setDiscountedPrice(discountCoupon.discountedPrice);
            } else {
                basket.setDiscountedPrice(null);
            }
        }
    }

    @Override
    public String getDiscountedPrice() {
        return basket.getDiscountedPrice();
    }

    @Override
    public void setDiscountFromBasketFragment(Boolean value) {
        basketHelper.setDiscountFromBasketFragment(value);
    }

    @Override
    public void placePayment() {
        // Logged-in users submit every basket item. Logged-out users go to checkout directly when
        // AppState is ready, or otherwise see the login dialog.
        if (UserLoginManager.isLoggedIn()) {
            if (basketItems != null && basketItems.size() > 0) {
                matchedItems.clear();
                matchedItems.addAll(basketItems);
                submitItems(matchedItems);
            }
        } else {
            if (AppState.isReady())
            {
                startCheckout();
            } else {
                if (view != null) {
                    // A copy, so later refreshes of basketItems do not change the list held in the
                    // dialog data.
                    ArrayList<ClsBasketItem> products = new ArrayList<>(basketItems);
                    view.showProgress();

                    HashMap<String, Object> data = new HashMap<>();
                    data.put("PLACE_PAYMENT_PRODUCTS", products);
                    view.showDialog(new DialogDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (view != null) {
                                if (!UserLoginManager.isLoggedIn())
                                    view.hideProgress();
                            }
                        }
                    }, new BasketAction(data, BasketAction.ActionType.ACTION_PLACEPAYMENT, actionListener));
                }
            }
        }
    }

    @Override
    public void loadBasket() {
        suppressUpdates = true;
        if (view != null) {
            // An already shown basket gets a light progress indicator, while the first load shows
            // the full loading state; fetchBasket receives true only on that first load.
            if (basket != null) {
                view.showProgress();
            } else {
                view.showLoading();
            }
            basketHelper.fetchBasket(basket == null);
        }
    }

    @Override
    public void showMessage(ServiceFailure failure) {
        // Any exception is swallowed, including the NullPointerException raised when onDestroy has
        // already cleared the view.
        try {
            view.showMessage(failure);
        } catch (Exception ignore) {
        }
    }

    @Override
    public List<KeyValueType> getKeyValueItems() {
        return basket.getKeyValueItems();
    }

    @Override
    public void goToCheckout() {
        if (view != null) {
            RalriToData callback = RalriToData.create();
            callback.setIndex(1);
            callback.setBasketItem(dialogCallback);
            callback.setPromotion(basket.getPromotionData());
            view.openCheckout(callback);
        }
    }

    @Override
    public ClsDiscountCouponResponse getDiscountCouponResponse() {
        return basket.getDiscountCouponResponse();
    }

    @Override
    public void removeItem(long productId, int variantId) {
        if (view != null) {
            view.showProgress();
            basketHelper.removeItem(productId, variantId);
        }
    }

    @Override
    public ClsDiscountCoupon getDiscountCoupon() {
        return basketHelper.getSelectedDiscount();
    }

    @Override
    public void onDestroy() {
        // Discount state is cleared on both the manager and the basket before the view is
        // detached, so a later screen starts with no coupon.
        if (basket != null) {
            basketHelper.setDiscountCoupons(null);
            applyDiscount(null);
            basket.setDiscountCouponResponse(null);
        }
        view = null;
    }

    @Override
    public void onPause() {
        basketTracked = false;
    }

    @Override
    public String getTotalPrice() {
        return basket.getTotalPrice();
    }

    @Override
    public void startCheckout() {
        if (view != null) {
            matchedItems.clear();
            // The whole basket is handed to the manager as the products before checkout opens.
            matchedItems.addAll(basketItems);
            basketHelper.setProducts(matchedItems);
            RalriToData data = RalriToData.create();
            data.setIndex(4);
            data.setBasketItem(dialogCallback);
            data.setPromotion(basket.getPromotionData());
            view.openCheckout(data);
        }
    }


    @Override
    public void updateBasket(ShoppingBasket basket) {
        // The dialog callback is told the flow has finished before the new basket is rendered.
        if (getDialogCallback() != null) {
            getDialogCallback().onFlowFinished();
        }
        BasketItemsView localView = view;
        if (localView != null) {
            localView.showBasket(basket);
        }
        this.basket = basket;
        // A null basket still reaches showBasket, but items, count and flags keep their previous
        // values and suppressUpdates stays true.
        if (basket != null) {
            basketItems.clear();
            if (basket.getBasketItems() != null) {
                basketItems.addAll(basket.getBasketItems());
            }
            // The session count uses the fixed-price item total from the basket, not the size of
            // basketItems.
            UserSessionManager.INSTANCE.setBasketItemCount(basket.getTotalFixedPriceItemCount());
            if (view != null) {
                if (basketItems != null && basketItems.size() > 0) {
                    view.showItems(basketItems, itemListener);
                } else {
                    view.showEmptyBasket();
                }
            }
            if (!basketTracked) {
                CartReporter.reportCartView(basket, basketHelper.getSelectedDiscount());
                basketTracked = true;
            }
            if (view != null) {
                view.showPromotion(basket.getPromotionData());
            }
            suppressUpdates = false;
        }
    }

    @Override
    public void logout(Context context) {
        UserLoginManager.logout();
        DeviceRegistrationManager.setDeviceRegistered(false);
    }

    @Override
    public void onWatchListAdded() {
        // The buy-later list in the container is refreshed, and the item just moved is removed
        // from the basket only when it is a fixed-price item.
        MivetraManager.getInstance().sendEvent("AddWatchList");
        if (containerListener != null) {
            containerListener.onBuyLaterRefresh();
        }
        if (selectedItem != null && selectedItem instanceof ClsFixedPriceItem) {
            removeItem(((ClsFixedPriceItem) selectedItem).basketId, selectedItem.amount);
        }
    }

    @Override
    public Integer getBestDealPromotionId() {
        // Returns null when the basket has no coupon response.
        return basket.getDiscountCouponResponse() != null ? basket.getDiscountCouponResponse().bestDealPromotionId : null;
    }

    /**
     * Row callbacks that the item list raises back to the presenter.
     */
    public interface BasketItemListener {
        void onQuantityChanged(long productId, int amount, int oldAmount);

        void onItemUpdated(ClsBasketItem item, long productId, int oldAmount);

        void onBuyLater(ClsBasketItem item);
    }

    /**
     * Callbacks through which the buy-later and payment dialogs resume the presenter's flow.
     */
    public interface BasketActionListener {
        void onAction(BasketAction.ActionType type, HashMap<String, Object> data);

        void onProceed();
    }
}
