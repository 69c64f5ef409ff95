/*
 * Gson-parsed response whose courier-named JSON keys map to same-day-named properties, with the
 * total shipping cost given both as a BigDecimal and as a String.
 */
package com.obvevex.connection.responseclasses

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

data class GetSameDayDeliveryInfoResponse(
    @SerializedName("courierDeliveryItems")
    val sameDayDeliveryItems: List<CourierOptions>,

    @SerializedName("totalCourierDeliveryShippingCost")
    val totalSameDayDeliveryShippingCost: BigDecimal,

    @SerializedName("totalCourierDeliveryShippingCostAsString")
    val totalSameDayDeliveryShippingCostAsString: String
)
