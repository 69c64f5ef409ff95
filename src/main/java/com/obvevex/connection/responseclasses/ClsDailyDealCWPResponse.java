/*
 * Count and array of deal groups; it does not extend BaseResponse.
 */
package com.obvevex.connection.responseclasses;

public class ClsDailyDealCWPResponse {
    public ClsDailyDealCWP[] categories;
    public int count;
}
