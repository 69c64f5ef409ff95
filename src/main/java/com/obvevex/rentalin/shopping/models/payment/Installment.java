/*
 * Builds an installment request from a card, an order code, an optional promotion and a buyer
 * address, normalising the card number once in the constructor.
 */
package com.obvevex.rentalin.shopping.models.payment;

import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.rentalin.shopping.models.BaseModel;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;

public class Installment extends BaseModel {

    private String ccNumber;

    private Integer buyerAddressId;

    private Integer promotionId;

    private int orderCode;

    private PaymentHandler.PaymentMethod2 paymentMethod;

    public Installment(ClsCreditCard cc, int orderCode, Integer promotionId, PaymentHandler.PaymentMethod2 paymentMethod, Integer buyerAddressId) {
        // Falls back to the masked number when the full number is empty; cc and cc.ccNumber must
        // be non-null or isEmpty throws, and the chosen value must be non-null for the next line.
        this.ccNumber = cc.ccNumber.isEmpty() ? cc.maskedCardNumber : cc.ccNumber;

        // Removes outer whitespace and inner spaces, for example " 1234 5678 " becomes "12345678".
        this.ccNumber = this.ccNumber.trim().replace(" ", "");

        this.orderCode = orderCode;
        this.promotionId = promotionId;
        this.paymentMethod = paymentMethod;
        this.buyerAddressId = buyerAddressId;
    }

    public Integer getBuyerAddressId() {
        return buyerAddressId;
    }

    public String getCcNumber() {
        return ccNumber;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public PaymentHandler.PaymentMethod2 getPaymentMethod() {
        return paymentMethod;
    }

    public Integer getPromotionId() {
        return promotionId;
    }
}
