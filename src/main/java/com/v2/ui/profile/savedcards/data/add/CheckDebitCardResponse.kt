package com.v2.ui.profile.savedcards.data.add

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

/** Answer of service/payment/isDebitCard: whether the card of that BIN is a debit card. */
class CheckDebitCardResponse : BaseResponse() {
    @SerializedName("debit")
    var debitCard: Boolean = false
}
