/*
 * Holds a titled list of ProductCellDto deals, read by Gson from matching JSON keys.
 */
package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.home.dto.product.ProductCellDto
import com.google.gson.annotations.SerializedName

data class LoyaltyDeals(
    @SerializedName("deals") val deals: List<ProductCellDto>,
    @SerializedName("title") val title: String
)
