/*
 * Wraps won items with a count; it does not extend the base response class.
 */
package com.obvevex.connection.responseclasses;

public class ClsWonItemResponse {

    public ClsWonItem[] items;

    public int count;

}
