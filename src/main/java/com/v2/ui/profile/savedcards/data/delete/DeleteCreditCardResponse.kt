/*
 * Gson fills result from the delete answer's "result" field; it stays empty when the answer
 * carries no such field.
 */
package com.v2.ui.profile.savedcards.data.delete

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

/** Answer of service/payment/me/card/delete. */
class DeleteCreditCardResponse : BaseResponse() {
    @SerializedName("result")
    var result: String = ""
}
