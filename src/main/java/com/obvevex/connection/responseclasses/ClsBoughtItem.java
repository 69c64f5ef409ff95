/*
 * Record of a bought item, combining sale ids, seller info, prices, cargo fields, photos and
 * variant specs. It is Java-Serializable with a fixed serialVersionUID, so renaming, removing or
 * retyping fields can stop older serialized instances from loading. It exposes its seller
 * promotion item through SellerPromotionItemContainer. One constructor leaves every field at its
 * default, and the other fills only seller and product summary fields.
 */
package com.obvevex.connection.responseclasses;

import com.v2.model.SellerPromotionItem;
import com.v2.model.SellerPromotionItemContainer;

import java.io.Serializable;
import java.util.List;

public class ClsBoughtItem implements Serializable, SellerPromotionItemContainer {
    /**
     * Must stay fixed for older serialized instances to stay readable; Java compares this value on
     * deserialization and throws InvalidClassException on a mismatch.
     */
    private static final long serialVersionUID = 3455246531615999023L;
    public String askQuestionInfoMessage;
    private String cargoUrl;
    public double discountedPrice;
    public String endDate;
    public String format;
    public double installmentPrice;
    public boolean isAskQuestionDisabled;
    public String itemId;
    private List<KeyValueType> keyValueItems;
    public String lastProcessDate;
    public String note;
    public double paidPrice;
    public int percentage;
    public ClsVariantPhoto[] photos;
    public double price;
    public int productCount;
    public int productId;
    public String saleCode;
    public int saleId;
    public int[] saleTxCodes;
    public String seller;
    public String sellerCargoCode;
    public String sellerCargoCompany;
    private SellerPromotionItem sellerPromotionItem;
    public int sellerProcessCount;
    public String shippingPayment;
    public String shortDescription;
    public int status;
    public String statusDescription;
    public String title;
    public String thumbImageLink;
    public long variantId;
    public ClsSoldItemSpec[] variantSpecs;

    public ClsBoughtItem() {
    }

    public String getCargoUrl() {
        return this.cargoUrl;
    }

    public List<KeyValueType> getKeyValueItems() {
        return this.keyValueItems;
    }

    public SellerPromotionItem getSellerPromotionItem() {
        return this.sellerPromotionItem;
    }

    public void setCargoUrl(String cargoUrl) {
        this.cargoUrl = cargoUrl;
    }

    public void setSellerPromotionItem(SellerPromotionItem sellerPromotionItem) {
        this.sellerPromotionItem = sellerPromotionItem;
    }

    /**
     * Sets only six summary fields; all others keep their defaults (null, 0 or false), so prices,
     * photos, specs and sale data must be filled in separately before they are used.
     */
    public ClsBoughtItem(String seller, int sellerProcessCount, int productId, String title, int percentage, String shortDescription) {
        this.seller = seller;
        this.sellerProcessCount = sellerProcessCount;
        this.productId = productId;
        this.title = title;
        this.percentage = percentage;
        this.shortDescription = shortDescription;
    }
}
