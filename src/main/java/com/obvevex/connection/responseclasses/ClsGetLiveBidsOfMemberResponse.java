/*
 * Adds winning and losing result counts to the member bid array from
 * ClsGetBidsOfMemberResponseBase.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetLiveBidsOfMemberResponse extends ClsGetBidsOfMemberResponseBase {

	public int liveWiningResultCount;
	public int liveLosingResultCount;

}
