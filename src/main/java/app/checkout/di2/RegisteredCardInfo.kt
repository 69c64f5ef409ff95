/*
 * Gson-mapped wrapper for RegisteredCard entries read from cardInfos; the list may be null.
 */
package app.checkout.di2

import com.v2.payment.v2.data.RegisteredCard
import com.google.gson.annotations.SerializedName

data class RegisteredCardInfo(
    @SerializedName("cardInfos")
    val cardInfos: List<RegisteredCard>?
)
