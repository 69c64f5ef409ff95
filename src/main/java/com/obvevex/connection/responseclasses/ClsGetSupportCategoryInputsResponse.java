/*
 * Holds the input definitions for a support category.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetSupportCategoryInputsResponse extends BaseResponse {

	public ClsSupportCategoryInput[] inputs;

}
