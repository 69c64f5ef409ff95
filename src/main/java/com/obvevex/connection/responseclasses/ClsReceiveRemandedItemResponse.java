/*
 * Holds result and information strings and does not extend BaseResponse.
 */
package com.obvevex.connection.responseclasses;

public class ClsReceiveRemandedItemResponse {

	public String result;
	public String information;
	
}
