/*
 * An item the member did not win: ids, title, thumbnail, start and high prices as doubles, seller,
 * end date as text, and bid, product and sold counts.
 */
package com.obvevex.connection.responseclasses;

public class ClsDidntWinItem {

    public int bidCount;
    public String itemId;
	public long variantId;
    public String thumbImageLink;
    public String title;
    public double highPrice;
    public double startPrice;
    public String seller;
    public String endDate;
    public int productId;
	public int productCount;
	public int soldItemCount;


}
