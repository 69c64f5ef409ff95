/*
 * Buyer filter for sold items: a count and the matching users.
 */
package com.obvevex.connection.responseclasses;

public class ClsSoldItemBuyerFilterResponse {
    public int count;
    public ClsUser[] users;
}
