/*
 * A reason given as a numeric id and a text value.
 */
package com.obvevex.connection.responseclasses;

public class ClsReason {

	public int id;
	public String value;
	
}
