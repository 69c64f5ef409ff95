/*
 * Watch-list item carrying product, seller, bidding and price data, plus helpers that choose which
 * price strings to show.
 */
package com.obvevex.connection.responseclasses;

import app.callback.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ClsWatchItem {

    public int productId;
    public String title;
    public String itemId;
    public Long variantId;
    public String format;
    public String category;
    public String seller;
    public String featureType;
    public ClsWatchItemPhoto[] photos;
    public boolean inBasket;
    public Double discountedPrice;
    public double buyNowPrice;
    public String marketPrice;
    public double highPrice;
    public int bidCount;
    public ClsHighestBidderInfo highestBidderInfo;
    public int percentage;
    public String remainingTime;
    public int productCount;
    public int soldItemCount;
    public String thumbImageLink;
    public String shippingWhere;
    public boolean isFinished;
    public String discountRate;
    public com.obvevex.connection.requestclasses.ClsSpec[] variantSpecs;

    public boolean deleteMode = false;

    /**
     * Returns marketPrice when AppUtils.isNonEmpty accepts it, else the buy-now price when a
     * discounted price exists, else an empty string; with no market price, discountedPrice 80.0
     * and buyNowPrice 100.0 it returns 100.0.
     */
    public String getCrossOutPrice() {
        if (AppUtils.isNonEmpty(marketPrice))
            return marketPrice;
        else if (discountedPrice != null)
            return String.valueOf(buyNowPrice);
        else
            return "";
    }

    /**
     * Collects the discounted, buy-now and market prices in that order, skipping null, zero or
     * empty ones; discountedPrice 0.0, buyNowPrice 50.0 and marketPrice 60 give [50.0, 60].
     */
    public List<String> getPriceList() {
        List<String> priceList = new ArrayList<>();
        if (discountedPrice != null && discountedPrice != 0.0)
            priceList.add(discountedPrice + "");
        if (buyNowPrice != 0.0)
            priceList.add(buyNowPrice + "");
        if (marketPrice != null && !marketPrice.isEmpty())
            priceList.add(marketPrice);
        return priceList;
    }

    /**
     * Any non-null discountedPrice, including 0.0, wins over buyNowPrice here.
     */
    public String getPriceToBeDisplayed() {
        if (discountedPrice != null)
            return String.valueOf(discountedPrice);
        else
            return String.valueOf(buyNowPrice);
    }

}
