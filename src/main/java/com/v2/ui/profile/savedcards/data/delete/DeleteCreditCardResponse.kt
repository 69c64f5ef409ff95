package com.v2.ui.profile.savedcards.data.delete

import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/** Answer of service/payment/me/card/delete. */
class DeleteCreditCardResponse : BaseResponse() {
    @c_2("result")
    var result: String = ""
}
