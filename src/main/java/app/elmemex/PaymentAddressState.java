/*
 * Adds a delivery address to PaymentState and copies the base payment values from another state.
 */
package app.elmemex;

import com.obvevex.connection.responseclasses.ClsAddress;

public class PaymentAddressState extends PaymentState {

    private ClsAddress address;

    public ClsAddress getAddress() {
        return address;
    }

    /**
     * Copies the six PaymentState values by reference but leaves this object's address unchanged.
     * copyFrom in PaymentRequestState sets the address separately.
     */
    public void copyPaymentState(PaymentState paymentState) {
        setBasketId( paymentState.getBasketId());
        setPayPriceRequest(paymentState.getPayPriceRequest());
        setSelectItemsResponse( paymentState.getSelectItemsResponse());
        setDiscountCoupon(paymentState.getDiscountCoupon());
        setCouponCode(paymentState.getCouponCode());
        setItems(paymentState.getItems());
    }

    public void setAddress(ClsAddress address) {
        this.address = address;
    }
}
