/*
 * Pairs a description string with an int value.
 */
package com.obvevex.connection.responseclasses;

public class ClsAuctionProfileDetail {

	public String description;
	public int value;

}
