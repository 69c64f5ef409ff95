/*
 * Base of the payment state chain. It carries the basket id, the item list, the response from
 * selecting items for payment, the price request, and a coupon code with its discount response.
 * Subclasses add address, request, detail and result data on top, and copy these six values across
 * through PaymentAddressState.copyPaymentState. All fields start at 0 or null and are stored by
 * reference with no checks.
 */
package app.elmemex;

import com.obvevex.connection.requestclasses.ClsPayPriceRequest;
import com.obvevex.connection.responseclasses.ClsDiscountCouponResponse;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;

import java.util.ArrayList;

import basket.BasketItem;

public class PaymentState {

    private int basketId;
    private ClsSelectItemsForPaymentResponse selectItemsResponse;
    /**
     * The list itself is stored, not a copy, so a state filled by copyPaymentState shares it with
     * its source.
     */
    private ArrayList<BasketItem>items;

    private ClsPayPriceRequest payPriceRequest;

    private String couponCode;
    private ClsDiscountCouponResponse discountCoupon;

    public ClsDiscountCouponResponse getDiscountCoupon() {
        return discountCoupon;
    }

    public int getBasketId() {
        return basketId;
    }

    public ArrayList<BasketItem> getItems() {
        return items;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public ClsSelectItemsForPaymentResponse getSelectItemsResponse() {
        return selectItemsResponse;
    }

    public ClsPayPriceRequest getPayPriceRequest() {
        return payPriceRequest;
    }

    public void setDiscountCoupon(ClsDiscountCouponResponse discountCoupon) {
        this.discountCoupon = discountCoupon;
    }

    public void setBasketId(int basketId) {
        this.basketId = basketId;
    }

    public void setItems(ArrayList<BasketItem> items) {
        this.items = items;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setSelectItemsResponse(ClsSelectItemsForPaymentResponse selectItemsResponse) {
        this.selectItemsResponse = selectItemsResponse;
    }

    public void setPayPriceRequest(ClsPayPriceRequest payPriceRequest) {
        this.payPriceRequest = payPriceRequest;
    }
}
