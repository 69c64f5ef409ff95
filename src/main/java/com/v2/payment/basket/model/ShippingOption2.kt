/*
 * Lists the shipping modes Gson reads from matching JSON strings; entries carry no extra data.
 */
package com.v2.payment.basket.model

import com.google.gson.annotations.SerializedName

enum class ShippingOption2 {

    @SerializedName("FREE_SHIPPING")
    FREE_SHIPPING,

    @SerializedName("PAY_IN_BASKET")
    PAY_IN_BASKET,

    @SerializedName("PAY_AT_DOOR")
    PAY_AT_DOOR,

    @SerializedName("ONLINE")
    ONLINE

}
