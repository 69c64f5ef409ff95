/*
 * Seller contact details; here city is an int, unlike the string or ClsCity used in the other
 * classes.
 */
package com.obvevex.connection.responseclasses;

public class ClsRemandedSellerInfo {

	public String nick;
	public String name;
	public String surname;
	public String address;
	public String phone;
	public int city;
	public String district;
	public String zip;
	public String ribbonType;
	public int processCount;
	public ClsNeighbourhood neighbourhood;
}
