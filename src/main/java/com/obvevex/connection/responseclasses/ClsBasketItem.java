/*
 * Basket line item holding product, seller, shipping and price fields, and it exposes a promotion
 * item through RalriToItemContainer. Prices are kept as strings, and two helpers choose between
 * them: getPriceToBeDisplayed gives the price shown to the user, and getCrossOutPrice gives the
 * struck-through one. Both use AppUtils.isNonEmpty to decide whether a price is present.
 */
package com.obvevex.connection.responseclasses;

import com.v2.model.RalriToItem;
import com.v2.model.RalriToItemContainer;
import com.v2.model.PriceDetail;

import app.callback.AppUtils;

import java.util.List;

public class ClsBasketItem implements RalriToItemContainer {
    public String addDate;
    public int amount;
    public String amountChangedMessage;
    public boolean checked;
    public ClsCity city;
    public String deliveryInfo;
    public String deliveryPrice;
    public boolean deleteMode = false;
    public String discountRate;
    public String discountedPrice;
    public String featureType;
    public boolean isDeliveryPriceNonZeroValue;
    public boolean isMultiple;
    public String marketPrice;
    public String maxInstallments;
    public int percentage;
    public String price;
    private List<PriceDetail> priceDetails;
    public int processCount;
    public int productId;
    public String salePrice;
    public String seller;
    private RalriToItem sellerPromotionItem;
    private String shippingArea;
    private String shippingPayment;
    private String shippingText;
    public String thumbImageLink;
    public String title;
    public String type;
    public long variantId;

    /**
     * Backed by the sellerPromotionItem field; the getter and setter use the interface's name for
     * it.
     */
    public RalriToItem getRalriTo() {
        return this.sellerPromotionItem;
    }

    /**
     * Returns marketPrice if present. Otherwise, if a discounted price exists, the salePrice is
     * crossed out, and if neither holds it returns an empty string. Example: market empty,
     * discounted "80" and sale "100" give "100", next to "80" shown by getPriceToBeDisplayed.
     */
    public String getCrossOutPrice() {
        if (AppUtils.isNonEmpty(this.marketPrice)) {
            return this.marketPrice;
        }
        if (AppUtils.isNonEmpty(this.discountedPrice)) {
            return this.salePrice;
        }
        return "";
    }

    public List<PriceDetail> getPriceDetails() {
        return this.priceDetails;
    }

    /**
     * Returns discountedPrice when it is non-empty, otherwise salePrice, which may itself be null.
     */
    public String getPriceToBeDisplayed() {
        if (AppUtils.isNonEmpty(this.discountedPrice)) {
            return this.discountedPrice;
        }
        return this.salePrice;
    }

    public String getShippingArea() {
        return this.shippingArea;
    }

    public String getShippingPayment() {
        return this.shippingPayment;
    }

    public String getShippingText() {
        return this.shippingText;
    }

    public void setRalriTo(RalriToItem ralriToItem) {
        this.sellerPromotionItem = ralriToItem;
    }

    public void setPriceDetails(List<PriceDetail> priceDetails) {
        this.priceDetails = priceDetails;
    }

    public void setShippingArea(String shippingArea) {
        this.shippingArea = shippingArea;
    }

    public void setShippingPayment(String shippingPayment) {
        this.shippingPayment = shippingPayment;
    }

    public void setShippingText(String shippingText) {
        this.shippingText = shippingText;
    }
}
