/*
 * Gson fills creditCards from the answer's "creditCards" array; the list stays null, not empty,
 * when the answer has no such field.
 */
package com.v2.ui.profile.savedcards.data.list

import app.savedcards.CreditCard
import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

/** The signed-in user's saved cards (service/payment/me/card/get). */
class GetCreditCardsResponse : BaseResponse() {
    @SerializedName("creditCards")
    var creditCards: List<CreditCard>? = null
}
