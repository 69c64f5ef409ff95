/*
 * Adds a count to the shared result-bearing response base.
 */
package com.obvevex.connection.responseclasses;

public class ClsDeleteFavoriteResponse extends ClsResponseBaseWithResult {
    public int count;
}
