/*
 * Watch-list page with a total count, the page count and the items.
 */
package com.obvevex.connection.responseclasses;

public class ClsWatchItemsResponse {
    public int totalCount;
    public int count;
    public ClsWatchItem[] items;
}
