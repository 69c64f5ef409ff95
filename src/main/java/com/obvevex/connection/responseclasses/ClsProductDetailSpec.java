/*
 * One name and value spec line of a product, with a required flag.
 */
package com.obvevex.connection.responseclasses;

public class ClsProductDetailSpec {

	public String name;
	public String value;
	public boolean required;

}
