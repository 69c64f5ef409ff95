/*
 * Pairs a voucher string with the credit card used for payment.
 */
package com.obvevex.connection.requestclasses;

public class ClsPayPriceProdServiceRequest {

    public String voucher;

    public ClsCreditCard cc;
}
