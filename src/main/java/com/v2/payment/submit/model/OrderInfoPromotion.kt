/*
 * Gson model for the promotion part of an order-info reply. Without the available key it reads
 * false, and the promotion detail may be null.
 */
package com.v2.payment.submit.model

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.model.MultiplePricePromotionWithTitle

data class OrderInfoPromotion(

    @SerializedName("available")
    val available: Boolean = false,

    @SerializedName("multiplePricePromotionWithTitle")
    val multiplePricePromotionWithTitle: MultiplePricePromotionWithTitle? = null
) : BaseResponse()
