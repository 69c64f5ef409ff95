/*
 * Shipping details for a product: the cargo companies, where it ships to, timing, city and who
 * pays.
 */
package com.obvevex.connection.responseclasses;

public class ClsProductCargoDetail {

    public ClsProductCargoCompanyDetails[] cargoCompanyDetails;

    /**
     * The SHIPPING_ constants below name the values for this field, but nothing here restricts it
     * to them.
     */
    public String shippingWhere;
    public static final String SHIPPING_CITY = "city";
    public static final String SHIPPING_COUNTRY = "country";
    public static final String SHIPPING_WORLDWIDE = "world";

    public ClsProductCargoShippingTime shippingTime;

    public String city;

    /**
     * Payment codes are the single letters in the PAYMENT_ constants below, stored as a free
     * String.
     */
    public String shippingPayment;
    public static final String PAYMENT_SELLER = "S";
    public static final String PAYMENT_BUYER = "B";
    public static final String PAYMENT_ONLINE = "O";
    public static final String PAYMENT_OTHER = "D";

}
