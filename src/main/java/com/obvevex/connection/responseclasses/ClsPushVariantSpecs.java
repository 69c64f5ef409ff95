/*
 * One variant attribute as a name and value pair.
 */
package com.obvevex.connection.responseclasses;

public class ClsPushVariantSpecs {

	public String name;
	public String value;
	
}
