/*
 * Holds cargo company, code and shipping payment, all as strings.
 */
package com.obvevex.connection.responseclasses;

public class ClsPushCargoDetail {

	public String cargoCompany;
	public String cargoCode;
	public String shippingPayment;
	
}
