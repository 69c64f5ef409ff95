/*
 * Describes one sold item with its status, sale codes, prices, buyer info, photos, cargo detail
 * and variant specs, all as public fields.
 */
package com.obvevex.connection.responseclasses;

public class ClsPushSoldItem {

	public int status;
	public String statusDescription;
	public int productId;
	public String itemId;
	public String title;
	public String saleCode;
	public double price;
	public String shortDescription;
	public int productCount;
	public String format;
	public String thumbImageLink;
	public int saleId;
	public String lastProcessDate;
	public String endDate;
	public ClsPushSoldItemBuyerInfo buyerInfo;
	public String note;
	public int[] saleTxCodes;
	public ClsPushPhoto[] photo;
	public double discountedPrice;
	public double installmentPrice;
	public double paidPrice;
	public ClsPushCargoDetail cargoDetail;
	public ClsPushVariantSpecs[] variantSpec;
	/**
	 * Uses Long rather than long, so an item with no variant can hold null.
	 */
	public Long variantId;
}
