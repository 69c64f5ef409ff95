/*
 * Filter criteria for a saved search: price range, city, seller, category, catalog and item-state
 * filters. Its spec filters use the request-side ClsSpec type, not this package's ClsSpec.
 */
package com.obvevex.connection.responseclasses;

public class ClsFavoriteSearchCriteria {

    public String format;

    public boolean fromMinPrice;

    public int city;

    public double minPrice;

    public double maxPrice;

    public int runOutItems;

    public int finishedItems;

    public int newItems;

    public String seller;

    public boolean isNew;

    public boolean catOpt;

    public int catalogId;

    public boolean isfreeShip;

    public String category;

    public com.obvevex.connection.requestclasses.ClsSpec[] specs;
}
