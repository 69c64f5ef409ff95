/*
 * Holds favorite search items alongside two counts, totalCount and count.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetFavoriteSearchesResponse {
	public int totalCount;
	public int count;
	public ClsFavoriteSearch[] items;
}
