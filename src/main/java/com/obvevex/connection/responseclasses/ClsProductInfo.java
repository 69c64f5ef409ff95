/*
 * Holds one product's bid figures; unlike the other product holders, its prices are doubles rather
 * than strings, and winningBidId is a long.
 */
package com.obvevex.connection.responseclasses;

public class ClsProductInfo {

	public int productId;
	public String thumbImageLink;
	public String title;
	public String category;
	public int bidCount;
	public double startPrice;
	public double buyPrice;
	public ClsTimeLeft timeLeft;
	public String endDate;
	public double highPrice;
	public long winningBidId;
	public double nextValidPrice;
	public double bidIncrement;
	public double winningBidProxy;

}
