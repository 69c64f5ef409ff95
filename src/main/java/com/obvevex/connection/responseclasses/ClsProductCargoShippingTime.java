/*
 * Plain holder of shipping-time strings for a product's cargo.
 */
package com.obvevex.connection.responseclasses;

public class ClsProductCargoShippingTime {

	public String value;
	public String detailValue;
	public String beforeTime;
	public String days;
}
