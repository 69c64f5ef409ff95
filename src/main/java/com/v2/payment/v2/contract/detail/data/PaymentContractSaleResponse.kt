package com.v2.payment.v2.contract.detail.data

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse

/**
 * The text of one sale contract (pre-information form or distance sale agreement), as HTML.
 */
data class PaymentContractSaleResponse(
    @SerializedName("contract")
    val contract: String
) : BaseResponse()
