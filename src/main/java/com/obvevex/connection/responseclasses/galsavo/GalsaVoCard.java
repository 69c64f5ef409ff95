/*
 * Plain holder for one card's token, masked number and bin number.
 */
package com.obvevex.connection.responseclasses.galsavo;

public class GalsaVoCard {
    public String cardToken;
    public String maskedCardNumber;
    public String binNumber;
}
