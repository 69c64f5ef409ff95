/*
 * Wraps an array of ClsBankCity with an int count.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetBankCitiesResponse {
    public ClsBankCity[] cities;
    public int count;
}
