/*
 * Holds an order code, a buyer address id, a payment method and a credit card, each filled in
 * through its setter after construction.
 */
package com.obvevex.rentalin.shopping.models.request.payment;

import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.rentalin.shopping.models.request.BaseRequest;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;

public class DiscountCouponsRequest extends BaseRequest {
    /**
     * Primitive int, so an order code that was never set reads as 0 rather than null.
     */
    private int orderCode;
    /**
     * Integer, so it stays null until set, and callers can tell a missing address from an id of 0.
     */
    private Integer buyerAddressId;
    private PaymentHandler.PaymentMethod2 paymentMethod;
    private ClsCreditCard creditCard;

    public Integer getBuyerAddressId() {
        return buyerAddressId;
    }

    public ClsCreditCard getCreditCard() {
        return creditCard;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public PaymentHandler.PaymentMethod2 getPaymentMethod() {
        return paymentMethod;
    }

    public void setBuyerAddressId(Integer buyerAddressId) {
        this.buyerAddressId = buyerAddressId;
    }

    public void setCreditCard(ClsCreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public void setPaymentMethod(PaymentHandler.PaymentMethod2 paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
