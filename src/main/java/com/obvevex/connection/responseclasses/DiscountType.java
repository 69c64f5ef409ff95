/*
 * Discount kind: a percentage or a fixed price amount.
 */
package com.obvevex.connection.responseclasses;

public enum DiscountType {
    PERCENT,
    PRICE
}
