/*
 * Pairs a single ProductCellDto deal with a title, both read by Gson from JSON.
 */
package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.home.dto.product.ProductCellDto
import com.google.gson.annotations.SerializedName

data class LoyaltyDeal(
    @SerializedName("deal") val deal: ProductCellDto,
    @SerializedName("title") val title: String
)
