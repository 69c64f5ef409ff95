/*
 * Holds listing promotions and their count, extending BaseResponse.
 */
package com.obvevex.connection.responseclasses;

public class ClsGetListingPromotionListResponse extends BaseResponse {
    public int count;
    public ClsPromotion[] promotions;
}
