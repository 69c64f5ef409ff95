/*
 * Holds a string array of categories on top of BaseResponse.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetNoCargoCategoriesResponse extends BaseResponse {

	public String[] categories;

}
