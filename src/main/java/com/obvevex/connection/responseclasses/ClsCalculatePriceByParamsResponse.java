/*
 * Response header plus per-item prices, a commission rate, a total price and a discounted total.
 */
package com.obvevex.connection.responseclasses;

public class ClsCalculatePriceByParamsResponse extends BaseResponse {
    public double commissionRate;
    public ClsPrice[] prices;
    public double totalDiscountedPrice;
    public double totalPrice;
}
