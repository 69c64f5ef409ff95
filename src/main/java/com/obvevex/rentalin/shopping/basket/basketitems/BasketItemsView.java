/*
 * Contract the basket presenter drives: progress and loading states, rendering of the basket,
 * items, promotion and empty state, dialogs, errors and opening checkout.
 */
package com.obvevex.rentalin.shopping.basket.basketitems;

import android.content.Context;

import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.rentalin.shopping.basket.BasketAction;
import com.obvevex.rentalin.shopping.models.shopping.ShoppingBasket;
import com.v2.ui.productdetail.discount.PromotionViewData;

import app.elmemex.RalriToData;
import app.ui.dialog.DialogDismissListener;
import service.ServiceFailure;

import java.util.List;

public interface BasketItemsView {
    void showProgress();

    void showBasket(ShoppingBasket basket);

    void showMessage(ServiceFailure serviceFailure);

    void hideProgress();

    void showDialog(DialogDismissListener dismissListener, BasketAction action);

    /**
     * The listener carries row actions back to the presenter.
     */
    void showItems(List<ClsBasketItem> basketItems, BasketItemsPresenter.BasketItemListener itemListener);

    void showLoading();

    void showEmptyBasket();

    void showError();

    /**
     * The presenter uses this context to start the service call that fetches the basket again
     * after a dialog.
     */
    Context getContext2();

    void showPromotion(PromotionViewData promotionData);

    void openCheckout(RalriToData data);

    void updateItemCount(int itemCount);

    void onItemChanged(ClsBasketItem item, long productId, int oldAmount);
}
