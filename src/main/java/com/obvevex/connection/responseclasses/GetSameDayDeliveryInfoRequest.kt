/*
 * Gson request body for same-day delivery info; sameDayDeliveryOptions is sent under the JSON name
 * courierDeliveryOptions, and promotionId and the options may be null.
 */
package com.obvevex.connection.responseclasses

import com.google.gson.annotations.SerializedName

data class GetSameDayDeliveryInfoRequest(
    @SerializedName("promotionId")
    val promotionId: Int?,
    @SerializedName("courierDeliveryOptions")
    val sameDayDeliveryOptions: List<SameDayDeliverySelection>?,
    @SerializedName("calculateBestDealShipping")
    val calculateBestDealShipping: Boolean
)
