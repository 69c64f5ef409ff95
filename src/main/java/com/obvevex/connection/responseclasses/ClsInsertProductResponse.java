/*
 * Adds product id, a pay-required flag and description filter status to ClsResponseBaseWithResult.
 */
package com.obvevex.connection.responseclasses;

public class ClsInsertProductResponse extends ClsResponseBaseWithResult {
	public int productId;
	public boolean payRequired;
	public int descriptionFilterStatus;
}
