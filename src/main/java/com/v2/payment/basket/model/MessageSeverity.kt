/*
 * Ties each severity name read by Gson to the icon drawable shown beside a basket message.
 */
package com.v2.payment.basket.model

import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.elrino.R

enum class MessageSeverity(@DrawableRes val iconId: Int) {

    @SerializedName("ERROR")
    ERROR(R.drawable.ic_warning_outline_red),

    @SerializedName("INFO")
    INFO(R.drawable.ic_info_outline_yellow)

}
