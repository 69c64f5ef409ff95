/*
 * Public field holder for a contract request; promotionId is an Integer and may stay null, while
 * the int and long fields default to zero.
 */
package com.obvevex.connection.requestclasses;

public class ClsGetSaleContractRequest {

	// =========================================
	// Fields
	// =========================================

	public int orderCode;
	public String paymentType;
	public String contractType;
	public int buyerAddressId;
	public int installment;
	public String ccBinNumber;
	public long orderItemId;
	public Integer promotionId;

}
