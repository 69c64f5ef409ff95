/*
 * Extends ClsResponseBaseWithResult with the int id of the affected bank account.
 */
package com.obvevex.connection.responseclasses;

public class ClsDeleteBankAccountResponse extends  ClsResponseBaseWithResult
{

    public int bankAccountId;

}
