/*
 * Count and array of deal categories, with no BaseResponse header.
 */
package com.obvevex.connection.responseclasses;

public class ClsDailyDealCategoryResponse {
    public ClsDailyDealCategory[] categories;
    public int count;
}
