/*
 * Holds a region code and name; the constructor only calls super().
 */
package com.obvevex.connection.responseclasses;

public class ClsInternationalSellerType {
	public int regionCode;
	public String regionName;

	public ClsInternationalSellerType() {
		super();
	}
}
