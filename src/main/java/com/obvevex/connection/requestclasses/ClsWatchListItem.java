/*
 * Identifies a watch-list product by its int id and an optional Long variantId.
 */
package com.obvevex.connection.requestclasses;

public class ClsWatchListItem {
    public int productId;

    public Long variantId; //Nullable
}
