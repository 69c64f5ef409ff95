/*
 * Holds one payment line item: product, amount, order and variant ids, display strings and
 * delivery details.
 */
package com.obvevex.connection.responseclasses;

import java.util.List;

public class ClsPaymentItem {

	public String featureType;
	public String thumbImageLink;
	public String title;
	public String price;
	public String deliveryInfo;
	public String deliveryPrice;
	public int productId;
	public int amount;
	public int orderCode;
	public long orderItemId;
	public long variantId;

    /**
     * These three are private and reached only through accessors, unlike the public fields above.
     */
    private String categoryCode;
    private String deliveryInfoDescription;
    private List<String> variantSpecNames;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getDeliveryInfoDescription() {
        return deliveryInfoDescription;
    }

    /**
     * Builds a semicolon-led string of product id, amount and price; productId 42, amount 2 and
     * price "10.50" give ";42;2;10.50", and a null price appears as "null".
     */
    public String getParamsForOmniture() {
		return ";" + productId + ";" + amount + ";" + price;
	}

    public List<String> getVariantSpecNames() {
        return variantSpecNames;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setDeliveryInfoDescription(String deliveryInfoDescription) {
        this.deliveryInfoDescription = deliveryInfoDescription;
    }

    public void setVariantSpecNames(List<String> variantSpecNames) {
        this.variantSpecNames = variantSpecNames;
    }
}
