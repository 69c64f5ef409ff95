/*
 * Product reference from a feed payload: an id and a numeric price.
 */
package com.obvevex.connection.responseclasses;

public class ClsFeedSrProduct {

    public int id;

    public double price;

}
