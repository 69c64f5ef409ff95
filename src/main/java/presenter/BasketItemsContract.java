/*
 * Declares the basket operations a presenter offers: loading, updating and reporting the basket,
 * coupons and discounted totals, item removal, checkout and lifecycle hooks.
 */
package presenter;

import android.content.Context;

import com.obvevex.connection.responseclasses.ClsDiscountCoupon;
import com.obvevex.connection.responseclasses.ClsDiscountCouponResponse;
import com.obvevex.connection.responseclasses.KeyValueType;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.models.shopping.ShoppingBasket;

import java.util.List;

import service.ServiceFailure;

/**
 * What the basket items screen asks of its presenter (BasketItemsPresenter).
 */
public interface BasketItemsContract {
    BasketDialogContainerFragment.ContainerCallback getDialogCallback();

    void setDialogCallback(BasketDialogContainerFragment.ContainerCallback callback);

    void onModelResult(BaseModel result);

    void reportCart();

    void applyDiscount(ClsDiscountCoupon discountCoupon);

    /**
     * Prices are returned as String, not as numbers.
     */
    String getDiscountedPrice();

    /**
     * A boxed Boolean, so callers may pass null as well as true or false.
     */
    void setDiscountFromBasketFragment(Boolean value);

    void placePayment();

    void loadBasket();

    void showMessage(ServiceFailure failure);

    List<KeyValueType> getKeyValueItems();

    void goToCheckout();

    ClsDiscountCouponResponse getDiscountCouponResponse();

    /**
     * An item is named by its product id and variant id together.
     */
    void removeItem(long productId, int variantId);

    ClsDiscountCoupon getDiscountCoupon();

    void onDestroy();

    void onPause();

    String getTotalPrice();

    void startCheckout();

    void updateBasket(ShoppingBasket basket);

    void logout(Context context);

    void onWatchListAdded();

    /**
     * A boxed Integer, so null is a possible result; unboxing it without a check throws.
     */
    Integer getBestDealPromotionId();
}
