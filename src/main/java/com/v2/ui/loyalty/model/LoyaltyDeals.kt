package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.home.dto.product.ProductCellDto
import v8.c_2

/**
 * A titled list of product cells; the list itself is non-null.
 */
data class LoyaltyDeals(
    @c_2("deals") val deals: List<ProductCellDto>,
    @c_2("title") val title: String
)
