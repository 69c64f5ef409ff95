package com.v2.ui.profile.savedcards.data.list

import app.savedcards.CreditCard
import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/** The signed-in user's saved cards (service/payment/me/card/get). */
class GetCreditCardsResponse : BaseResponse() {
    @c_2("creditCards")
    var creditCards: List<CreditCard>? = null
}
