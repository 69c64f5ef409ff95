/*
 * Response header plus matching categories; here count is a long, not an int.
 */
package com.obvevex.connection.responseclasses;

public class ClsCategorySearchResponse extends BaseResponse {
    public ClsSearchCategory[] categories;
    public long count;
}
