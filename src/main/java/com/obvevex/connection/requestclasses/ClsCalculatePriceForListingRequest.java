/*
 * Holds one public int array of ids, which is null until assigned.
 */
package com.obvevex.connection.requestclasses;

public class ClsCalculatePriceForListingRequest {

	// =========================================
	// Fields
	// =========================================

	public int[] ids;

}
