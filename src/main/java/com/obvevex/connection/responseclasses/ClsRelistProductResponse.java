/*
 * Relist result with product ids, a count, a voucher and a nullable price.
 */
package com.obvevex.connection.responseclasses;

public class ClsRelistProductResponse extends ClsResponseBaseWithResult {

	public int[] productIds;
	public long productCount;
	public String voucher;
	public Double price;

}
