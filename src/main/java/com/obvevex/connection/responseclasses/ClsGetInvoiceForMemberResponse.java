/*
 * Plain holder of a member's invoice details; every field is a string except city, an int, and fax
 * and gsm each pair with a separate code field.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetInvoiceForMemberResponse {
	public String address;
	public String companyTitle;
	public String district;
	public String faxCode;
	public String fax;
	public String gsm;
	public String gsmCode;
	public String invoiceType;
	public String nameSurname;
	public String taxNo;
	public String taxOffice;
	public String tcCertificate;
	public String zip;
	public int city;
}
