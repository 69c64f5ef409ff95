/*
 * Response carrying a single time value as a long.
 */
package com.obvevex.connection.responseclasses;

public class ClsTimeResponse extends BaseResponse {
    public long time;
}
