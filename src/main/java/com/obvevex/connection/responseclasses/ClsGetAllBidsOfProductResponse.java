/*
 * Extends ClsResponseBase with the bids of a product, the bidder and result counts and a
 * ClsTimeLeft.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetAllBidsOfProductResponse extends ClsResponseBase {

	public ClsBid[] bids;
	public int bidderCount;
	public ClsTimeLeft timeLeft;
	public int resultCount;

}
