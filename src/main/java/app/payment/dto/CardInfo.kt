/*
 * Gson card details; debit and cardPointInfo are both nullable and default to null.
 */
package app.payment.dto

import com.google.gson.annotations.SerializedName

data class CardInfo(
        @SerializedName("debit")
        var debit: Boolean? = null,
        @SerializedName("cardPointInfo")
        var cardPointInfo: CardPointInfo? = null
)
