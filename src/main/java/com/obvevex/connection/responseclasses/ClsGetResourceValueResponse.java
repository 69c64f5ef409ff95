/*
 * Holds one key and its string value on top of BaseResponse.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetResourceValueResponse extends BaseResponse {

	public String key;
	public String value;

}
