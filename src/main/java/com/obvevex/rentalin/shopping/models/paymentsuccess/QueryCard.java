/*
 * Pairs a card number given at construction with whether that card exists; cardExist is a Boolean,
 * so it stays null until setCardExist runs, and callers can tell unset from false.
 */
package com.obvevex.rentalin.shopping.models.paymentsuccess;

import com.obvevex.rentalin.shopping.models.BaseModel;

public class QueryCard extends BaseModel {
    private String cardNumber;
    private Boolean cardExist;

    public QueryCard(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Boolean getCardExist() {
        return cardExist;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardExist(Boolean cardExist) {
        this.cardExist = cardExist;
    }

}
