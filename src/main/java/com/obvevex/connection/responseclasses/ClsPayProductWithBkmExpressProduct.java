/*
 * Pairs a boxed product id with a category code.
 */
package com.obvevex.connection.responseclasses;

public class ClsPayProductWithBkmExpressProduct {
    public Integer productId;
    public String categoryCode;
}
