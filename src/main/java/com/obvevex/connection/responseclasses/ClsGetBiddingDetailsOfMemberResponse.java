/*
 * Combines a product and bidder summary with bid, cancel and product counts over two windows,
 * whose lengths in days come in firstPeriodInDays and secondPeriodInDays, plus per-seller and
 * per-product counts and a relationPercentage.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetBiddingDetailsOfMemberResponse extends  ClsResponseBase
{
	public ClsProductInfo product;
	public ClsBidderInfo bidder;
	public int bidCountForSellerInFirstPeriod;
	public int productCountForSellerInFirstPeriod;
	public int relationPercentage;
	public int bidCountInFirstPeriod;
	public int bidCancelCountInFirstPeriod;
	public int bidCancelCountInSecondPeriod;
	public int productCountInFirstPeriod;
	public int bidCountForProduct;
	public int firstPeriodInDays;
	public int secondPeriodInDays;
}
