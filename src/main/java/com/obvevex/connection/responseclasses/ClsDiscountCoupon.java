/*
 * Holds one discount coupon: promotion details, applicable product ids, per-item discounted
 * prices, money values kept as strings, and selection flags. It is Serializable because the
 * Serializable ClsDiscountCouponResponse holds an array of these, and Java serialization needs
 * each reachable element type to be Serializable.
 */
package com.obvevex.connection.responseclasses;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ClsDiscountCoupon implements Serializable {

    public int promotionId;

    public String type;

    public String description;

    public String condition;

    public int[] applicableProductIds;

    public List<CartItemPricesWithDiscount> cartItemPricesWithDiscounts;

    public String sum;

    public String price;

    public Double buyMore;

    public String discountedPrice;

    /**
     * Gson fills isActive from either the "isActive" or the "active" JSON key and writes it back
     * as "isActive".
     */
    @SerializedName(alternate = "active", value = "isActive")
    public boolean isActive;

    public boolean selected;

    public boolean checked;

    public String validityDate;

    private String campaignPageUrl;

    private String campaignLandingPageUrl;

    public String getCampaignLandingPageUrl() {
        return campaignLandingPageUrl;
    }

    public String getCampaignPageUrl() {
        return campaignPageUrl;
    }
}
