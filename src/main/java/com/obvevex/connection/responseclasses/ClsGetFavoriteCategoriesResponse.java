/*
 * Holds a count, a total count and an array of wrapper entries.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetFavoriteCategoriesResponse {

    public int count;

    public int totalCount;

    public ClsWrapper[] wrappers;

}
