/*
 * Adds winning and losing result counts and a ClsDeathWinningBidItem array to ClsResponseBase.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetDeathWinningBidsOfMemberResponse extends  ClsResponseBase
{
	public int deathWiningResultCount;
	public int deathLosingResultCount;
	public ClsDeathWinningBidItem[] items;
}
