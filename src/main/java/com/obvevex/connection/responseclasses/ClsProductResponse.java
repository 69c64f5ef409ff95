/*
 * Product page response that bundles the product detail, its seller, the variant groups and the
 * highest bidder's info. The fields are public and are also reached through plain getters and
 * setters that read or assign the same field, so both paths always see the same value.
 */
package com.obvevex.connection.responseclasses;

public class ClsProductResponse extends ClsResponseBase {

    public ClsProductDetail product;

    public ClsSeller seller;

    public ClsVariantGroup[] variantGroups;

    public ClsBidderInfo highestBidderInfo;

    public ClsProductDetail getProduct() {
        return product;
    }

    public void setProduct(ClsProductDetail product) {
        this.product = product;
    }

    public ClsSeller getSeller() {
        return seller;
    }

    public void setSeller(ClsSeller seller) {
        this.seller = seller;
    }

    public ClsVariantGroup[] getVariantGroups() {
        return variantGroups;
    }

    /**
     * Stores the caller's array reference itself, so later changes to that array show through
     * here.
     */
    public void setVariantGroups(ClsVariantGroup[] variantGroups) {
        this.variantGroups = variantGroups;
    }

    public ClsBidderInfo getHighestBidderInfo() {
        return highestBidderInfo;
    }

    public void setHighestBidderInfo(ClsBidderInfo highestBidderInfo) {
        this.highestBidderInfo = highestBidderInfo;
    }
}
