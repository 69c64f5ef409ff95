/*
 * Wraps a single product info object in a BaseResponse subclass.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetInfoResponse extends BaseResponse {
	public ClsProductInfo productInfo;

}
