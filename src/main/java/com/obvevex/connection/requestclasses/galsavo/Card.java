/*
 * Holds the card number, the owner's name and surname, and the expiry; Gson by default skips the
 * transient cvv.
 */
package com.obvevex.connection.requestclasses.galsavo;

public class Card {
    public String cardNumber;
    public String cardOwnerName;
    public String cardOwnerSurname;
    public transient String cvv;
    public String expireMonth;
    public String expireYear;
}
