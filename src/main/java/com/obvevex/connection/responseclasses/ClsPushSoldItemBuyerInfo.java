/*
 * Buyer contact and rating details for a sold item; here city is a plain string.
 */
package com.obvevex.connection.responseclasses;

public class ClsPushSoldItemBuyerInfo {

	public String nick;
	public String name;
	public String surname;
	public String address;
	public int percentage;
	public int processCount;
	public String phone;
	public String city;
	public String district;
	public String zip;
}
