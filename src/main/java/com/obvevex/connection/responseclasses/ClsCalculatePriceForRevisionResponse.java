/*
 * Response header plus a computed price, a message and a voucher string.
 */
package com.obvevex.connection.responseclasses;

public class ClsCalculatePriceForRevisionResponse extends BaseResponse {
    public String message;
    public double price;
    public String voucher;
}
