/*
 * Result of applying a discount coupon, adding the promotion id.
 */
package com.obvevex.connection.responseclasses;

public class ClsSetDiscountCouponResponse extends ClsResponseBaseWithResult {
    public String promotionId;
}
