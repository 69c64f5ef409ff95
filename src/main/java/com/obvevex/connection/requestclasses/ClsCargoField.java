/*
 * Plain id and value pair with public fields.
 */
package com.obvevex.connection.requestclasses;

public class ClsCargoField {

	// =========================================
	// Fields
	// =========================================

	public int id;
	public String value;

}
