/*
 * Maps alignment names read by Gson to fixed integer codes held in textAlignment.
 */
package com.v2.payment.basket.model

import com.google.gson.annotations.SerializedName

enum class TextAlignment(val textAlignment: Int) {
    @SerializedName(value = "LEFT")
    LEFT(2),

    @SerializedName(value = "CENTER")
    CENTER(4),

    @SerializedName(value = "RIGHT")
    RIGHT(3)
}
