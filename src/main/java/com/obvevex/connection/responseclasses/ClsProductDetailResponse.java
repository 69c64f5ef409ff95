/*
 * Groups a product, its specs and its variant groups on top of BaseResponse.
 */
package com.obvevex.connection.responseclasses;

import java.io.Serializable;

public class ClsProductDetailResponse extends BaseResponse implements Serializable {

	/**
	 * Fixed here so Java serialization does not work out an id from the class's shape.
	 */
	private static final long serialVersionUID = 4339634356274773605L;

	public ClsProductDetailProduct product;
	public ClsProductDetailSpec[] specs;
	public ClsVariantGroup[] variantGroups;

}
