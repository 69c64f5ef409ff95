/*
 * Holds paid product ids, their count, the paid price and a message.
 */
package com.obvevex.connection.responseclasses;

public class ClsPayPriceProdServiceResponse extends BaseResponse {

	public int[] productId;
	public int productCount;
	public String paidPrice;
	public String message;

}
