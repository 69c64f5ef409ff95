/*
 * Holds an array of name strings for favorites to delete.
 */
package com.obvevex.connection.requestclasses;

public class ClsDeleteFavoriteRequest {
	
	public String[] names;

}
