package com.v2.ui.profile.savedcards.data.add

import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/** Answer of service/payment/me/card/query: whether the card is already saved. */
class CheckCardExistResponse : BaseResponse() {
    @c_2("cardExists")
    var cardExists: Boolean = false
}
