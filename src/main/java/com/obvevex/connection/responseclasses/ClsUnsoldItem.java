/*
 * Unsold item summary with product ids, title, image link, end date and start, high and buy-now
 * prices.
 */
package com.obvevex.connection.responseclasses;

import java.util.List;

public class ClsUnsoldItem {
    public int productId;
    public String itemId;
    public String title;
    public String thumbImageLink;
    public String endDate;
    public double startPrice;
    public double highPrice;
    public double buyNowPrice;
    public long variantId;
    /**
     * Key-value list exposed only through the getter below.
     */
    private List<KeyValueType> keyValueItems;

    public List<KeyValueType> getKeyValueItems() {
        return keyValueItems;
    }
}
