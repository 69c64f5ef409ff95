/*
 * Carries one basket action from the item list to a listener: the constructor pulls a buy-later
 * item and a payment item list out of the given map, dispatch sends back only the entry matching
 * the action type, and cancel calls onProceed instead of onAction.
 */
package com.obvevex.rentalin.shopping.basket;

import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsPresenter;

import java.util.HashMap;
import java.util.List;

public class BasketAction {

    public enum ActionType {
        ACTION_BUYLATER,
        ACTION_PLACEPAYMENT;
    }

    private ActionType actionType;
    private BasketItemsPresenter.BasketActionListener callback;
    private HashMap<String, Object> extras;
    private ClsBasketItem buyLaterProduct;
    private List<ClsBasketItem> paymentProducts;

    public BasketAction(HashMap<String, Object> values, ActionType type, BasketItemsPresenter.BasketActionListener callback) {
        if (values != null) {
            extras = values;
            // Entries of another type, or a null map, leave the field null, and dispatch then
            // forwards that null.
            if (extras.get("BUY_LATER_PRODUCT") instanceof ClsBasketItem)
                buyLaterProduct = (ClsBasketItem) extras.get("BUY_LATER_PRODUCT");
            if (extras.get("PLACE_PAYMENT_PRODUCTS") instanceof List)
                paymentProducts = (List<ClsBasketItem>) extras.get("PLACE_PAYMENT_PRODUCTS");
        }
        actionType = type;
        this.callback = callback;
    }

    public HashMap<String, Object> getExtras() {
        return this.extras;
    }

    public void dispatch() {
        if (callback != null) {
            // A fresh map is built on each call, so the constructor's extras are never handed to
            // the listener; a buy-later action, for example, yields a single BUY_LATER_PRODUCT
            // key.
            HashMap<String, Object> values = new HashMap<>();

            if (actionType == ActionType.ACTION_BUYLATER) {
                values.put("BUY_LATER_PRODUCT", buyLaterProduct);
            } else if (actionType == ActionType.ACTION_PLACEPAYMENT) {
                values.put("PLACE_PAYMENT_PRODUCTS", paymentProducts);
            }

            callback.onAction(actionType, values);
        }
    }

    public void cancel() {
        if (this.callback != null) {
            callback.onProceed();
        }
    }

}
