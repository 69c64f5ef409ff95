/*
 * Result-carrying response that returns the basket id, the basket item count and a product id.
 */
package com.obvevex.connection.responseclasses;

public class ClsAddItemToShoppingBasketResponse extends ClsResponseBaseWithResult {
    public long basketId;
    public int basketItemCount;
    public int productId;
}
