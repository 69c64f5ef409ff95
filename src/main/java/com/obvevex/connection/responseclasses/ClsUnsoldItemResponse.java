/*
 * Unsold-items page: a count and the item array.
 */
package com.obvevex.connection.responseclasses;

public class ClsUnsoldItemResponse {
    public int count;
    public ClsUnsoldItem[] items;
}
