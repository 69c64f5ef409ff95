/*
 * Named deal group with an id, a perma string, a count and an array of products.
 */
package com.obvevex.connection.responseclasses;

public class ClsDailyDealCWP {
    public Integer count;
    public Integer id;
    public String name;
    public String perma;
    public ClsDealCWPProduct[] products;
}
