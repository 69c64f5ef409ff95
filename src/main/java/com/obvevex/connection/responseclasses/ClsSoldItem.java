/*
 * Sold-item record with sale, price, buyer, cargo and variant details, usable with Java
 * serialization. It implements SellerPromotionItemContainer, so code typed to that interface reads
 * and replaces the attached promotion through the two overridden accessors, while the other fields
 * stay public.
 */
package com.obvevex.connection.responseclasses;

import com.v2.model.SellerPromotionItem;
import com.v2.model.SellerPromotionItemContainer;

import java.io.Serializable;
import java.util.List;

public class ClsSoldItem implements Serializable, SellerPromotionItemContainer {
    private static final long serialVersionUID = 1561269975118870462L;
    public int saleId;
    public String itemId;
    public String title;
    public String format;
    public String thumbImageLink;
    public int productCount;
    public int productId;
    public double price;
    public double discountedPrice;
    public double paidPrice;
    public String saleCode;
    public double installmentPrice;
    public String endDate;
    public ClsBuyer buyerInfo;
    public int[] saleTxCodes;
    public ClsCargoDetail cargoDetail;
    public String shortDescription;
    public String note;
    public int status;
    public String statusDescription;
    public String lastProcessDate;
    public long variantId;
    public ClsSoldItemSpec[] variantSpecs;
    public ClsVariantPhoto[] photos;
    /**
     * Private, unlike most fields here, and reached only through the interface methods below.
     */
    private SellerPromotionItem sellerPromotionItem;
    /**
     * This list has a getter but no setter in this class.
     */
    private List<KeyValueType> keyValueItems;


    public List<KeyValueType> getKeyValueItems() {
        return keyValueItems;
    }

    @Override
    public SellerPromotionItem getSellerPromotionItem() {
        return sellerPromotionItem;
    }

    @Override
    public void setSellerPromotionItem(SellerPromotionItem sellerPromotionItem) {
        this.sellerPromotionItem = sellerPromotionItem;
    }
}
