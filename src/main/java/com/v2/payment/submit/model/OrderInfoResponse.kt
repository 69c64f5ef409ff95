/*
 * Gson model for an order-info reply. Every block is nullable with a null default, so callers must
 * check each one before use.
 */
package com.v2.payment.submit.model

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.initpayment.OrderInfo
import app.payment.dto.CardInfo
import app.payment.dto.DiscountInfo
import app.payment.dto.Installment2

/**
 * promotionInfo nests OrderInfoPromotion from this package, and orderInfo reuses the OrderInfo
 * type from the pre-payment response.
 */
data class OrderInfoResponse(

    @SerializedName("cardInfo")
    val cardInfo: CardInfo? = null,

    @SerializedName("discountInfo")
    val discountInfo: DiscountInfo? = null,

    @SerializedName("installments")
    val installments: List<Installment2>? = null,

    @SerializedName("orderInfo")
    val orderInfo: OrderInfo? = null,

    @SerializedName("promotionInfo")
    val promotionInfo: OrderInfoPromotion? = null
): BaseResponse()
