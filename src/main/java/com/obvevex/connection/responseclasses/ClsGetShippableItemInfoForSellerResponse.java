/*
 * Holds a sale's item, price and amount, with separate buyer and seller info objects.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetShippableItemInfoForSellerResponse extends BaseResponse {

	public String saleCode;
	public int productId;
	public String title;
	public String shippingPayment;
	public int amount;
	public double price;
	public ClsBuyer buyerInfo;
	public ClsSellerInfoForShippableItem sellerInfo;

}
