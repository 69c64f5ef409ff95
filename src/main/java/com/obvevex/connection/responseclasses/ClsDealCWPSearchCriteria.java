/*
 * Search filter for deal products. Every field is a boxed or reference type, so each starts as
 * null, and null can mark a criterion as unset; unboxing one without a null check throws.
 */
package com.obvevex.connection.responseclasses;

public class ClsDealCWPSearchCriteria {
    public Integer catalogId;
    public Boolean catalogOption;
    public String categoryCode;
    public Integer city;
    public Integer finishedItems;
    public String format;
    public Boolean freeShipping;
    public Double maxPrice;
    public Double minPrice;
    public Integer newItems;
    public Boolean newProduct;
    public Integer runOutItems;
    public String seller;
    public Boolean startFromOneTL;
}
