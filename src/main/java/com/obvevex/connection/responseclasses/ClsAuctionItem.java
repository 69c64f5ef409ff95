/*
 * Basket item extended with a sale code, a numeric status and a status description.
 */
package com.obvevex.connection.responseclasses;

public class ClsAuctionItem extends ClsBasketItem {
    public String saleCode;
    public int status;
    public String statusDescription;
}
