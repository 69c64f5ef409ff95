package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.home.dto.product.ProductCellDto
import v8.c_2

/**
 * One product cell with its title; both are non-null.
 */
data class LoyaltyDeal(
    @c_2("deal") val deal: ProductCellDto,
    @c_2("title") val title: String
)
