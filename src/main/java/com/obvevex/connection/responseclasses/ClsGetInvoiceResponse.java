/*
 * Plain holder of invoice details tied to a sale code; city is the only int field.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetInvoiceResponse {
	public String saleCode;
	public String nameSurname;
	public String address;
	public String district;
	public String phone;
	public int city;
	public String taxNo;
	public String taxOffice;

}
