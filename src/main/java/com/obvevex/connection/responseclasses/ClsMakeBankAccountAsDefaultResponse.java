/*
 * Holds a result string and a bank account id; unlike the add and delete responses, it has no base
 * class.
 */
package com.obvevex.connection.responseclasses;

public class ClsMakeBankAccountAsDefaultResponse
{
    public String result;
    public int bankAccountId;
}
