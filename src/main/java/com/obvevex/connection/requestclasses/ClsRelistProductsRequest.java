/*
 * Holds the int ids of the products to relist in one request.
 */
package com.obvevex.connection.requestclasses;

public class ClsRelistProductsRequest {
    public int[] ids;
}
