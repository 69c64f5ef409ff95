/*
 * Gson-mapped response body with an item count and the list of payment items. toString labels
 * itemCount with its JSON name, count.
 */
package com.v2.payment.v2.contract.detail.data

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse
import payment.model.PaymentItem

data class GetPaymentItemsResponse(
    @SerializedName("count")
    private var itemCount: Int,
    @SerializedName("items")
    var items: List<PaymentItem>
) : BaseResponse() {
    override fun toString(): String {
        return "GetPaymentItemsResponse(count=$itemCount, items=$items)"
    }
}
