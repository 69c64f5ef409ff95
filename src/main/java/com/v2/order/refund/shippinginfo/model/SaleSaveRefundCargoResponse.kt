package com.v2.order.refund.shippinginfo.model

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse

/**
 * The answer of service/sale/v2/{saleCode}/return/save-cargo: the success screen's title and
 * description.
 */
class SaleSaveRefundCargoResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
) : BaseResponse()
