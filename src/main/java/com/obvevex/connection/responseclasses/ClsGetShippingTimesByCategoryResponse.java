/*
 * Holds shipping times as a list of strings.
 */
package com.obvevex.connection.responseclasses;

import java.util.List;

public class ClsGetShippingTimesByCategoryResponse extends BaseResponse {
    public List<String> shippingTimes;
}
