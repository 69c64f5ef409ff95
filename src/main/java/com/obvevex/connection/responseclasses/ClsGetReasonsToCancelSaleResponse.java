/*
 * Holds cancel-sale reasons with a count, button text and warning message.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetReasonsToCancelSaleResponse {

	public int count;
	public ClsCancelSaleReason[] reasons;
	public String actionButtonText;
	public String warningMessage;
}
