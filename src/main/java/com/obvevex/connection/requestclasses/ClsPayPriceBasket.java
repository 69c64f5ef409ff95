package com.obvevex.connection.requestclasses;

import java.io.Serializable;

/**
 * The basket part of a payment request: its order, the delivery address and the chosen promotion.
 */
public class ClsPayPriceBasket implements Serializable {
    public int orderCode;
    public int addressId;
    public Integer promotionId;

    public int getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(int orderCode) {
        this.orderCode = orderCode;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }
}
