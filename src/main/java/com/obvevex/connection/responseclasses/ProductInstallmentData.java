/*
 * Holds one installment option as a count, a per-installment amount and a total, both amounts kept
 * as strings, with a debug toString.
 */
package com.obvevex.connection.responseclasses;

public class ProductInstallmentData {

    public static final String PAYMENT_TYPE_CASH = "C"; //Pesin
    public static final String PAYMENT_TYPE_INSTALLMENT = "I"; //Taksitli


    public int number;
    public String amount;
    public String total;

    public ProductInstallmentData(){}

    public String toString() {
        return "number: " + number + "\n"
             + "amount: " + amount + "\n"
             + "total: " + total;
    }

    /**
     * Fills all three fields at once, whereas the no-argument constructor leaves them at 0 and
     * null.
     */
    public ProductInstallmentData(int number, String amount, String total) {
        this.number = number;
        this.amount = amount;
        this.total = total;
    }
}
