/*
 * Mutable model pairing an order code with a PaymentHandler.PaymentMethod2 value and a
 * ClsCreditCard. Each field has a setter, so one instance can be updated in place before it is
 * used.
 */
package com.obvevex.rentalin.shopping.models.payment;

import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;

public class DiscountCoupons extends BaseModel {

    private ClsCreditCard creditCard;

    private int orderCode;

    private PaymentHandler.PaymentMethod2 paymentMethod;

    /**
     * The argument order is orderCode, paymentMethod, creditCard, which differs from the field
     * order; creditCard is not checked and may be null until setCreditCard is called.
     */
    public DiscountCoupons(int orderCode, PaymentHandler.PaymentMethod2 paymentMethod, ClsCreditCard creditCard) {
        this.orderCode = orderCode;
        this.paymentMethod = paymentMethod;
        this.creditCard = creditCard;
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
