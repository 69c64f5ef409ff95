/*
 * Saved search definition: alias, paging start and count, criteria, keyword, order, favorite id,
 * and notification settings with their day counts.
 */
package com.obvevex.connection.responseclasses;

public class ClsFavoriteSearch {
    public String alias;

    public int start;

    public int count;

    public boolean withData;

    public boolean withDesc;

    public ClsFavoriteSearchCriteria criteria;

    public String keyword;

    public String order;

    public int favoriteId;

    public boolean notify;

    public String notifyEndDate;

    public int notifyDay;

    public int endDay;
}
