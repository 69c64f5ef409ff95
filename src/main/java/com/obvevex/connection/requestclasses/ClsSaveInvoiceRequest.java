/*
 * Invoice holder fields as strings, from name and tax data to address, with phone and fax each
 * split into code and number, and city as an int code.
 */
package com.obvevex.connection.requestclasses;

public class ClsSaveInvoiceRequest {
	public String invoiceType;
	public String nameSurname;
	public String zip;
	public String companyTitle;
	public String taxOffice;
	public String taxNo;
	public String tcCertificate;
	public String address;
	public int city;
	public String district;
	public String gsmCode;
	public String gsm;
	public String fax;
	public String faxCode;

}
