/*
 * Holds an address id, cart and order codes, a payment code and token, and a promotion id for one
 * product payment. All fields are private, boxed or String, and have no initialiser, so any field
 * left unset stays null.
 */
package com.obvevex.connection.requestclasses;

public class ClsPayProductWithBkmExpressRequest {
    private Integer addressId;
    private String cartCode;
    private Integer orderCode;

    private String paymentCode;

    private String paymentToken;

    private Integer promotionId;

    /**
     * Each getter returns the stored value as is and does no checks or conversion. The setters
     * likewise store what they are given, so validation must happen before the request is built.
     */
    public Integer getAddressId() {
        return addressId;
    }

    public String getCartCode() {
        return cartCode;
    }

    public Integer getOrderCode() {
        return orderCode;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }

    public void setOrderCode(Integer orderCode) {
        this.orderCode = orderCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }
}
