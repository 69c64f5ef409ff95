/*
 * Marked deprecated; holds a total count and an array of bank accounts.
 */
package com.obvevex.connection.responseclasses;

@Deprecated
public class ClsGetBankAccountsResponse extends BaseResponse {

    public int totalCount;

    public ClsBankAccount[] bankAccounts;
}
