/*
 * Holds a member id and that member's devices; both start null until set.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetMemberDevicesResponse extends BaseResponse {
	// Attributes
	public String memberId = null;
	public ClsDevice[] devices = null;

	// Constructor
	public ClsGetMemberDevicesResponse() {
	}
}
