/*
 * Holds a payment type, an order code, a card number, a buyer address id and a promotion id, each
 * filled in through its own setter.
 */
package com.obvevex.rentalin.shopping.models.request.payment;

import com.obvevex.rentalin.shopping.models.request.BaseRequest;

public class InstallmentRequest extends BaseRequest {
    private String paymentType;
    /**
     * An unset order code reads as 0 because the field is a primitive int.
     */
    private int orderCode;
    private String ccNumber;
    /**
     * This field and promotionId are both Integer, so either stays null when not given, unlike
     * orderCode.
     */
    private Integer buyerAddressId;
    private Integer promotionId;

    public Integer getBuyerAddressId() {
        return buyerAddressId;
    }

    public String getCcNumber() {
        return ccNumber;
    }

    public int getOrderCode() {
        return orderCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public void setBuyerAddressId(Integer buyerAddressId) {
        this.buyerAddressId = buyerAddressId;
    }

    public void setCcNumber(String ccNumber) {
        this.ccNumber = ccNumber;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }
}
