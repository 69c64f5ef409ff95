package com.v2.ui.profile.savedcards.data.add

import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/** Answer of service/payment/isDebitCard: whether the card of that BIN is a debit card. */
class CheckDebitCardResponse : BaseResponse() {
    @c_2("debit")
    var debitCard: Boolean = false
}
