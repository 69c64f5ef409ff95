/*
 * Extends ClsResponseBase with an array of ClsCommission.
 */
package com.obvevex.connection.responseclasses;

public class ClsInstallmentsResponse extends ClsResponseBase{
	
	public ClsCommission[] commissions;

}
