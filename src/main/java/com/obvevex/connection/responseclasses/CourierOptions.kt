/*
 * Groups delivery choices with their same-day products parsed from JSON; isSelected is a var with
 * a false default, so it can be changed after parsing.
 */
package com.obvevex.connection.responseclasses

import com.google.gson.annotations.SerializedName

data class CourierOptions (
        @SerializedName("deliveryInfo") val deliveryInfo: List<DeliveryInfo>,
        @SerializedName("products") val products: List<SameDayDeliveryProduct>,
        @SerializedName("isSelected") var isSelected: Boolean = false
)
