/*
 * User summary of a nickname and a sale count.
 */
package com.obvevex.connection.responseclasses;

public class ClsUser {
    public String nick;
    public int saleCount;
}
