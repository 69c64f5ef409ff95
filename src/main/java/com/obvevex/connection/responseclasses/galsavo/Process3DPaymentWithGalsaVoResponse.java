/*
 * Holds what the 3D payment request returns: a redirect URL along with the cart code, payment
 * code, transaction id, order code and checkout token. Each of these is a public field that also
 * has a getter and setter. Unlike ProcessPaymentWithGalsaVoResponse, this class adds no Parcel
 * methods of its own.
 */
package com.obvevex.connection.responseclasses.galsavo;

import com.obvevex.connection.responseclasses.BaseResponse;

public class Process3DPaymentWithGalsaVoResponse extends BaseResponse {

    public String redirectUrl;
    public String cartCode;
    public String paymentCode;
    /**
     * Boxed, so null means the response carried no value, which is distinct from 0.
     */
    public Integer transactionId;
    public Integer orderCode;
    public String checkoutToken;

    public String getCartCode() {
        return cartCode;
    }

    public String getCheckoutToken() {
        return checkoutToken;
    }

    public Integer getOrderCode() {
        return orderCode;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }

    public void setCheckoutToken(String checkoutToken) {
        this.checkoutToken = checkoutToken;
    }

    public void setOrderCode(Integer orderCode) {
        this.orderCode = orderCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }
}
