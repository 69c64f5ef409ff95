package savedcards

import com.obvevex.connection.requestclasses.ClsCreditCard
import v8.c_2

data class CreditCardDetails(
    @c_2("cardNumber") val cardNumber: String,
    @c_2("cardOwnerName") val cardOwnerName: String,
    @c_2("cardOwnerSurname") val cardOwnerSurname: String,
    @c_2("cvv") val cvv: String,
    @c_2("expireMonth") val expireMonth: String,
    @c_2("expireYear") val expireYear: String
) {
    /**
     * Copies all six fields one-to-one, cvv included; only the number and owner-name fields are
     * renamed.
     */
    fun toRequestCard() = ClsCreditCard().also {
        it.ccNumber = cardNumber
        it.ccOwnerName = cardOwnerName
        it.ccOwnerSurname = cardOwnerSurname
        it.cvv = cvv
        it.expireMonth = expireMonth
        it.expireYear = expireYear
    }
}
