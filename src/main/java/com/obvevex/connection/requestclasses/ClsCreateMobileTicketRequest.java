/*
 * Pairs a product id with a message text.
 */
package com.obvevex.connection.requestclasses;

public class ClsCreateMobileTicketRequest {

	// =========================================
	// Fields
	// =========================================

	public int productId;
	public String message;

}
