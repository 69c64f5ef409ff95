/*
 * Extends ClsResponseBase with an array of ClsAuctionProfileDetail items.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetAuctionProfileDetailsResponse extends ClsResponseBase {

	public ClsAuctionProfileDetail [] items;

}
