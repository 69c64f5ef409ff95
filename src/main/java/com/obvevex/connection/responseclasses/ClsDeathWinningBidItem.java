/*
 * Summary of one item: product id, bid count, high price, category and sale codes, seller, title,
 * thumbnail link and a percentage.
 */
package com.obvevex.connection.responseclasses;

public class ClsDeathWinningBidItem {

	public int bidCount;
    public int productId;
    public double highPrice;
	public String categoryCode;
	public String saleCode;
	public String seller;
	public String title;
	public String thumbImageLink;
	public int percentage;
	
}
