/*
 * Holds a sale's product, seller nick and process count, title, bid price, end date and thumbnail
 * link.
 */
package com.obvevex.connection.responseclasses;

public class ClsNewChanceControlByBuyerResponse extends BaseResponse {

	public String saleCode;
	public int productId;
	public int saleId;
	public String sellerNick;
	public int sellerProcessCount;
	public String title;
	public double bidPrice;
	public String endDate;
	public String thumbImageLink;
}
