/*
 * Store category with a numeric id and a display name.
 */
package com.obvevex.connection.responseclasses;

public class ClsStoreCategory {
    public int id;
    public String name;
}
