/*
 * Turns basket amount-change and discount-coupon models into request objects, each started from
 * ModelConverter.createRequest so the model's error state carries over.
 */
package app.converter;

import com.obvevex.rentalin.shopping.models.payment.DiscountCoupons;
import com.obvevex.rentalin.shopping.models.request.payment.DiscountCouponsRequest;
import com.obvevex.rentalin.shopping.models.request.shopping.ChangeAmountRequest;
import com.obvevex.rentalin.shopping.models.shopping.ChangeAmount;
import com.v2.util.UserLoginManager;

import app.AppState;

public class PaymentCouponConverter extends ModelConverter {

    public ChangeAmountRequest toChangeAmountRequest(ChangeAmount model) {
        final ChangeAmountRequest request = createRequest(model, ChangeAmountRequest.class);
        // Logged in gives id 45 and no path parameters, while logged out gives 46 with a "logout"
        // path segment.
        request.setRequestId(UserLoginManager.isLoggedIn() ? 45 : 46);
        request.setPathParams(UserLoginManager.isLoggedIn() ? null : new String[]{"logout"});
        // Once AppState is ready, the logged-in form wins whatever the login state, without the
        // non-empty label check that ShoppingConverter's version also needs.
        if (AppState.isReady()) {
            request.setRequestId(45);
            request.setPathParams(null);
        }
        request.setBasketId(model.getBasketId());
        request.setCurrentAmount(model.getCurrentAmount());
        request.setNewAmount(model.getNewAmount());
        return request;
    }


    /* ********************
     *    Discount Coupons Request
     ********************* */
    public DiscountCouponsRequest toDiscountCouponsRequest(DiscountCoupons model, Integer buyerAddressId) {
        final DiscountCouponsRequest request = createRequest(model, DiscountCouponsRequest.class);
        request.setCreditCard(model.getCreditCard());
        request.setOrderCode(model.getOrderCode());
        request.setPaymentMethod(model.getPaymentMethod());
        // The buyer address comes from the caller, not from the model.
        request.setBuyerAddressId(buyerAddressId);
        return request;
    }
}
