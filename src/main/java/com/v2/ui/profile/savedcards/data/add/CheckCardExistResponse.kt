package com.v2.ui.profile.savedcards.data.add

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

/** Answer of service/payment/me/card/query: whether the card is already saved. */
class CheckCardExistResponse : BaseResponse() {
    @SerializedName("cardExists")
    var cardExists: Boolean = false
}
