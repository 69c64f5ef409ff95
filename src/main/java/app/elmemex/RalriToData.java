/*
 * Carries a promotion, a basket ContainerCallback, an index and a quantity as one payload.
 * DeepLinkHandler accepts an instance of it as the data for FRAGMENT_DELIVERYINFO and hands it to
 * BasketDeliveryInfoFragment.
 */
package app.elmemex;

import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.v2.ui.productdetail.discount.PromotionViewData;

public class RalriToData {

    private int index;

    private PromotionViewData promotion;

    private BasketDialogContainerFragment.ContainerCallback basketItem;

    private int quantity;

    /**
     * Returns a fresh instance with index and quantity at 0 and both references null; callers fill
     * it through the setters.
     */
    public static RalriToData create() {
        return new RalriToData();
    }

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
