/*
 * Wraps an array of ClsBidItem with an int count.
 */
package com.obvevex.connection.responseclasses;

public class ClsBidItemsResponse {

	public ClsBidItem[] items;
	public int count;

}
