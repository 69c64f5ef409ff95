/*
 * Groups a promotion, a basket ContainerCallback and a quantity with an enabled flag, each
 * replaceable through its setter with no checks.
 */
package app.elmemex;

import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.v2.ui.productdetail.discount.PromotionViewData;

public class RalriToDetail {

    private int quantity;

    private PromotionViewData promotion;

    /**
     * Starts true, so a new instance counts as enabled until setEnabled(false) is called; the
     * numeric and reference fields start at 0 and null.
     */
    private boolean enabled = true;

    private BasketDialogContainerFragment.ContainerCallback basketItem;

    public BasketDialogContainerFragment.ContainerCallback getBasketItem() {
        return basketItem;
    }

    public int getQuantity() {
        return quantity;
    }

    public PromotionViewData getPromotion() {
        return promotion;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setBasketItem(BasketDialogContainerFragment.ContainerCallback basketItem) {
        this.basketItem = basketItem;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setPromotion(PromotionViewData promotion) {
        this.promotion = promotion;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
