/*
 * Holds a named price with its discount, description, display name and status.
 */
package com.obvevex.connection.responseclasses;

public class ClsPrice {

	public String name;

	public double price;
	public double discountedPrice;
	public String description;
	public String viewableName;
	public int status;

}
