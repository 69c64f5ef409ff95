/*
 * Holds a result string and an id.
 */
package com.obvevex.connection.responseclasses;

public class ClsMakeAddressAsDefaultResponse extends BaseResponse {

	public String result;
	public int id;

}
