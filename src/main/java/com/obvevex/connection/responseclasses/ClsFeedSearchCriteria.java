/*
 * Search filters carried in feed payloads. Every field is a wrapper type or String, so an absent
 * value stays null instead of defaulting to 0 or false as the primitive fields in
 * ClsFavoriteSearchCriteria do.
 */
package com.obvevex.connection.responseclasses;

public class ClsFeedSearchCriteria {

    public String format;

    public Boolean catalogOption;

    public Integer city ;

    public Integer catalogId;

    public Double minPrice;

    public Double maxPrice;

    public String seller;

    public String categoryCode;

    public Boolean returnSpecs;

    public ClsFeedSearchCategorySpecs categorySpecs;

    public Boolean newProduct;

    public Boolean freeShipping;

    public Boolean startFromOneTL;

    public Integer newItems;

    public Integer finishedItems;

    public Integer runOutItems;

}
