/*
 * Response header plus a count and an array of active sale listings.
 */
package com.obvevex.connection.responseclasses;

public class ClsActiveSalesResponse extends BaseResponse {
    public int count;
    public ClsActiveSales[] items;
}
