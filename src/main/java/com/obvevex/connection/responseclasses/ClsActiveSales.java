/*
 * One active sale listing with price, bid, stock, sold-count and watcher figures. The
 * keyValueItems field is private and has only a getter, so outside code can read it but not set
 * it.
 */
package com.obvevex.connection.responseclasses;

import java.util.List;

public class ClsActiveSales {
    public int bidCount;
    public double buyNowPrice;
    public String format;
    public double highPrice;
    public String highestBidder;
    public String itemId;
    private List<KeyValueType> keyValueItems;
    public int productCount;
    public int productId;
    public String remainingTime;
    public int soldProductCount;
    public String thumbImageLink;
    public String title;
    public long variantId;
    public int watcherNumber;

    public List<KeyValueType> getKeyValueItems() {
        return this.keyValueItems;
    }
}
