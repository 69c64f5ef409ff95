/*
 * Pairs a boxed product id with a category code.
 */
package com.obvevex.connection.responseclasses;

public class ClsPayProductWithGarantiPayProduct {
    public Integer productId;
    public String categoryCode;
}
