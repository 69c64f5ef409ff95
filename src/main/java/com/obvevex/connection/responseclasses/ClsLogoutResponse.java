/*
 * Holds a token string that starts null.
 */
package com.obvevex.connection.responseclasses;

public class ClsLogoutResponse extends BaseResponse {
	// Attributes
	public String token = null;

	// Constructor
	public ClsLogoutResponse() {

	}
}
