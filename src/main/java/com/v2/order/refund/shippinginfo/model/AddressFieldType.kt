/*
 * Two address field kinds, each with a numeric id and Gson name.
 */
package com.v2.order.refund.shippinginfo.model

import com.google.gson.annotations.SerializedName

enum class AddressFieldType(val id: Int) {
    @SerializedName("MAIN_FIELD")
    MAIN_FIELD(1),
    @SerializedName("ALTERNATIVE_FIELD")
    ALTERNATIVE_FIELD(2)
}
