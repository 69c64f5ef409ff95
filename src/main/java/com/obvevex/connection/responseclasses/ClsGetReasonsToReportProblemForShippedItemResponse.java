/*
 * Holds an array of ClsReason together with its count.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetReasonsToReportProblemForShippedItemResponse {

	public int count;
	public ClsReason[] reasons;
}
