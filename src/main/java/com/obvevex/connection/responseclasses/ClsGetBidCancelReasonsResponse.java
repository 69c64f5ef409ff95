/*
 * Extends ClsResponseBase with an array of ClsCancelSaleReason.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetBidCancelReasonsResponse extends ClsResponseBase{
	public ClsCancelSaleReason [] reasons;
}
