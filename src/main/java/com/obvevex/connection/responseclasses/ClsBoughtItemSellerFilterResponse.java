/*
 * Holds a count and an array of users; it does not extend BaseResponse.
 */
package com.obvevex.connection.responseclasses;

public class ClsBoughtItemSellerFilterResponse {
    public int count;
    public ClsUser[] users;
}
