/*
 * Holds favorite sellers alongside the counts totalCount and count.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetFavoriteSellerResponse {

	public int totalCount;
	public int count;
	public ClsFavoriteSeller[] favoriteSellers;

}
