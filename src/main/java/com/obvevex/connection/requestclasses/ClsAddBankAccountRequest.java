/*
 * Public fields describing a bank account: bank and office numbers as ints, and account number,
 * owner and IBAN as strings.
 */
package com.obvevex.connection.requestclasses;

public class ClsAddBankAccountRequest {
    public int bankNumber;
    public int bankOfficeNumber;
    public String accountNumber;
    public String accountOwner;
    public String iban;
}
