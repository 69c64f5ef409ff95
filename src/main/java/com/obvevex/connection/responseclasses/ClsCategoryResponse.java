/*
 * Response header plus a count and an array of parent categories.
 */
package com.obvevex.connection.responseclasses;

public class ClsCategoryResponse extends BaseResponse {
    public ClsParentCategory[] categories;
    public int count;
}
