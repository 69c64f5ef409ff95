/*
 * Gson-mapped reply to adding basket items, giving the added product ids and the basket's item
 * count on a shared result base.
 */
package com.v2.model.basket

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.google.gson.annotations.SerializedName

data class AddItemsToBasketResponse(
        @SerializedName("productIds") val productIds: List<Int>,
        @SerializedName("basketItemCount") val basketItemCount: Long
) : ClsResponseBaseWithResult()
