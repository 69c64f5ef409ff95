/*
 * Deal product data. Boxed fields such as discount, isNew, remainingAmount and soldAmount can be
 * null, so unboxing them without a check throws NullPointerException.
 */
package com.obvevex.connection.responseclasses;

public class ClsDealCWPProduct {
    public String brand;
    public Integer discount;
    public int id;
    public String image;
    public Boolean isNew;
    public Boolean isfreeShip;
    public String marketPrice;
    public String price;
    public Integer remainingAmount;
    public ClsDealCWPSearchType searchType;
    public String seller;
    public Integer soldAmount;
    public String title;
}
