/*
 * Holds the coupon list for a discount request and decides whether any active coupon warrants
 * showing the discount screen.
 */
package com.obvevex.connection.responseclasses;

import java.io.Serializable;

public class ClsDiscountCouponResponse extends BaseResponse implements Serializable {

    /**
     * Fixes the serialized-form version so that builds with this class agree when reading
     * serialized instances.
     */
    private static final long serialVersionUID = -6295115402467724630L;

    public int count;

    public Integer bestDealPromotionId;

    public ClsDiscountCoupon[] coupons;

    public boolean tcRequired;


    /**
     * Returns true as soon as one coupon is active, and only looks when count is above 0. With
     * count 0, coupons is never touched. For example, count 2 with coupons [inactive, active]
     * returns true on the second element. Whenever count > 0, coupons must be non-null and contain
     * no null entries.
     */
    public boolean shouldShowDiscountFragment() {

        boolean result = false;

        if (count > 0) {

            for (ClsDiscountCoupon coupon : coupons) {

                if (coupon.isActive) {
                    result = true;
                    break;
                }

            }

        }

        return result;

    }

}
