/*
 * Holds card fields that are only written: each setter stores its String argument, and no method
 * of the class reads them back. The expiry month and year are kept as separate Strings with no
 * format or range check.
 */
package com.obvevex.connection.requestclasses.galsavo;

/**
 * The card as the card-save request sends it: Card's fields, with the cvv sent too.
 */
public class CardWithCvv {
    private String cardNumber;
    private String cardOwnerName;
    private String cardOwnerSurname;
    /**
     * Set only through setCvv, with no check on its length or digits.
     */
    private String cvv;
    private String expireMonth;
    private String expireYear;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardOwnerName(String cardOwnerName) {
        this.cardOwnerName = cardOwnerName;
    }

    public void setCardOwnerSurname(String cardOwnerSurname) {
        this.cardOwnerSurname = cardOwnerSurname;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    public void setExpireYear(String expireYear) {
        this.expireYear = expireYear;
    }
}
