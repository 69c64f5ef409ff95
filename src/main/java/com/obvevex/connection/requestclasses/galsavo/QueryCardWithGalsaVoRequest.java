/*
 * Carries one card number on top of BaseRequest; callers can use the field directly or go through
 * its getter and setter.
 */
package com.obvevex.connection.requestclasses.galsavo;

import com.obvevex.rentalin.shopping.models.request.BaseRequest;

public class QueryCardWithGalsaVoRequest extends BaseRequest {
    public String cardNumber;

    public String getCardNumber() {
        return this.cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
