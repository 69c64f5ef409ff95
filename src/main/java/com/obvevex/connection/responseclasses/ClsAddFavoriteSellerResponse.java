/*
 * Extends the result-carrying base response with a single count.
 */
package com.obvevex.connection.responseclasses;

public class ClsAddFavoriteSellerResponse extends ClsResponseBaseWithResult {
    public int count;
}
