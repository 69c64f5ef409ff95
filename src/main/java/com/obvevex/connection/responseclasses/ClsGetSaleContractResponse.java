/*
 * Holds contract text as a single string.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetSaleContractResponse extends BaseResponse {

	public String contract;

}
