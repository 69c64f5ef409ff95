/*
 * Holds the cargo code, company, fee and payment type, all as strings.
 */
package com.obvevex.connection.responseclasses;

public class ClsCargoDetail {
    public String cargoCode;
    public String cargoCompany;
    public String shippingFee;
    public String shippingPayment;
}
