/*
 * Wraps an array of ClsBankOffice with an int count.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetBankOfficesByCityResponse {
    public ClsBankOffice[] bankOffices;
    public int count;
}
