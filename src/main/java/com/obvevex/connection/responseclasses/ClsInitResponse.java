/*
 * Holds status, link and token strings; status and link start null.
 */
package com.obvevex.connection.responseclasses;

public class ClsInitResponse extends BaseResponse {
	// Attributes
	public String status = null;
	public String link = null;
	public String token;

	// Constructor
	public ClsInitResponse() {
	}
}
