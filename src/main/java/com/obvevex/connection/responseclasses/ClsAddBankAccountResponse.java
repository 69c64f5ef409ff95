/*
 * Extends ClsResponseBase with the int id of the added bank account and a result string.
 */
package com.obvevex.connection.responseclasses;

public class ClsAddBankAccountResponse extends  ClsResponseBase
{

    public int bankAccountId;
    public String result;

}
