package com.v2.model.basket

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import v8.c_2

/**
 * Adds productIds and basketItemCount to ClsResponseBaseWithResult; the count is a Long while
 * product ids are Int.
 */
data class AddItemsToBasketResponse(
        @c_2("productIds") val productIds: List<Int>,
        @c_2("basketItemCount") val basketItemCount: Long
) : ClsResponseBaseWithResult()
