/*
 * Wraps an array of ClsDidntWinItem with an int count.
 */
package com.obvevex.connection.responseclasses;

public class ClsDidntWinItemResponse {

	public ClsDidntWinItem[] items;
	public int count;

}
