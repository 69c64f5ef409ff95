/*
 * Bundles the basket, credit card, installment count, card payment type and card point data for
 * one price payment. The fields are public and are also exposed through plain getters and setters
 * that read and write them directly, so both access paths see the same state. It is Serializable
 * with a fixed serialVersionUID. installment is a boxed Integer and stays null until it is set.
 */
package com.obvevex.connection.requestclasses;

import com.v2.payment.submit.model.CardPoint;

import java.io.Serializable;

public class ClsPayPriceRequest implements Serializable {
    private static final long serialVersionUID = 1222512589401193504L;
    public ClsPayPriceBasket basket;
    public ClsCreditCard creditCard;
    public Integer installment;
    public String ccPaymentType;
    public CardPoint cardPoint;

    public ClsPayPriceBasket getBasket() {
        return basket;
    }

    public CardPoint getCardPoint() {
        return cardPoint;
    }

    public String getCcPaymentType() {
        return ccPaymentType;
    }

    public ClsCreditCard getCreditCard() {
        return creditCard;
    }

    public Integer getInstallment() {
        return installment;
    }

    public void setBasket(ClsPayPriceBasket basket) {
        this.basket = basket;
    }

    public void setCardPoint(CardPoint cardPoint) {
        this.cardPoint = cardPoint;
    }

    public void setCcPaymentType(String ccPaymentType) {
        this.ccPaymentType = ccPaymentType;
    }

    public void setCreditCard(ClsCreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setInstallment(Integer installment) {
        this.installment = installment;
    }
}
