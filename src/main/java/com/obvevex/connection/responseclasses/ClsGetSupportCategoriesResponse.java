/*
 * Holds support categories together with a parent code.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetSupportCategoriesResponse extends BaseResponse {

	public int parentCode;
	public ClsSupportCategory[] categories;

}
