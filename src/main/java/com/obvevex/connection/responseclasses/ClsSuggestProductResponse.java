/*
 * Response with suggested products and a count held apart from the array.
 */
package com.obvevex.connection.responseclasses;

public class ClsSuggestProductResponse extends ClsResponseBase {

    public int count;

    public ClsProduct[] products;

}
