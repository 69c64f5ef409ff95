/*
 * Holds a bidder's nick, nick mask, process count and ribbon type.
 */
package com.obvevex.connection.responseclasses;

public class ClsHighestBidderInfo {

	public String nick;
	public String nickMask;
	public int processCount;
	public String ribbonType;

}
