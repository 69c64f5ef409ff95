/*
 * Search result payload: a total count with arrays of products, spec filters and categories.
 */
package com.obvevex.connection.responseclasses;

public class ClsSearchResponse extends BaseResponse {
    public int count;
    public ClsProduct[] products;
    public ClsSpec[] specs;
    public ClsSearchCategory[] categories;
}
