/*
 * Holds buyer-facing details of a remanded item: sale code, title, product id, amount, price and
 * seller info.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetRemandedItemInfoForBuyerResponse extends BaseResponse {

	public String saleCode;
	public String title;
	public int productId;
	public String buyerNick;
	public int amount;

	public double price;
	public ClsRemandedSellerInfo sellerInfo;

}
