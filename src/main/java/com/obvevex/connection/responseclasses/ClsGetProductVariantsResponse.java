/*
 * Holds a product id and its variant groups.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetProductVariantsResponse extends BaseResponse {
	public int productId;
	public ClsVariantGroup[] variantGroups;

}
