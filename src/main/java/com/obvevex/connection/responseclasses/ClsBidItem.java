/*
 * One item in a bid list: itemId string, long variantId and int productId, prices as doubles,
 * counts, seller data, remaining time as text, a thumbnail link and a photos array.
 */
package com.obvevex.connection.responseclasses;

public class ClsBidItem {
	
	public int bidCount;
	public double bidPrice;
	public String category;
	public double highPrice;
	public String itemId;
	public int productCount;
	public double proxy;
	public String remainingTime;
	public String seller;
	public String sellerStoreName;
	public String shippingWhere;
	public int soldItemCount;
	public String title;
	public long variantId;
	public String thumbImageLink;
	public int productId;
	public ClsVariantPhoto[] photos;

}
