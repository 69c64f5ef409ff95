/*
 * Groups a promotion, a basket ContainerCallback, an index and a quantity as plain settable
 * values. Index and quantity start at 0 and the references at null. No setter checks ranges, so a
 * negative index or quantity is kept as given, and the callback is stored as passed.
 */
package app.elmemex;

import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.v2.ui.productdetail.discount.PromotionViewData;

public class RalriToInfo {

    private int quantity;

    private int index;

    private PromotionViewData promotion;

    private BasketDialogContainerFragment.ContainerCallback basketItem;

    public BasketDialogContainerFragment.ContainerCallback getBasketItem() {
        return basketItem;
    }

    public int getIndex() {
        return index;
    }

    public int getQuantity() {
        return quantity;
    }

    public PromotionViewData getPromotion() {
        return promotion;
    }

    public void setBasketItem(BasketDialogContainerFragment.ContainerCallback basketItem) {
        this.basketItem = basketItem;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setPromotion(PromotionViewData promotion) {
        this.promotion = promotion;
    }
}
