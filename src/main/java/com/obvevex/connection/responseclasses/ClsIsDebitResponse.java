/*
 * Holds a ccBinNumber string and a debit flag that defaults to false.
 */
package com.obvevex.connection.responseclasses;

public class ClsIsDebitResponse {
    private boolean isDebitCard = false;
    private String ccBinNumber;

    public String getCcBinNumber() {
        return ccBinNumber;
    }

    public boolean isDebitCard() {
        return isDebitCard;
    }

    public void setCcBinNumber(String ccBinNumber) {
        this.ccBinNumber = ccBinNumber;
    }

    /**
     * The setter drops the "is" prefix, pairing with isDebitCard() as the bean property debitCard.
     */
    public void setDebitCard(boolean debitCard) {
        isDebitCard = debitCard;
    }
}
