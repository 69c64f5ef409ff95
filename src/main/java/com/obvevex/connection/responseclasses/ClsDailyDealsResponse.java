/*
 * Response header plus a count and an array of deal products.
 */
package com.obvevex.connection.responseclasses;

public class ClsDailyDealsResponse extends BaseResponse {
    public int count;
    public ClsDealProduct[] products;
}
