/*
 * Pairs a sale code with its cargo info object.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetRemandedCarfoInformationResponse {

	public String saleCode;
	public ClsCargoInfo cargoInfo;

}
