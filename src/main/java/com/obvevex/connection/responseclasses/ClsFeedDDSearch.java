/*
 * Wraps a feed search definition together with an id and a price string.
 */
package com.obvevex.connection.responseclasses;

public class ClsFeedDDSearch {

    public ClsFeedSearch data;

    public String id;

    public String price;

}
