/*
 * Passes a BIN number to the payment API's debit card check and returns the resulting Observable
 * unchanged.
 */
package savedcards

import api.PaymentApi
import com.v2.ui.profile.savedcards.data.add.CheckDebitCardResponse
import io.reactivex.Observable

class CheckDebitCardRepository(private val api: PaymentApi) {
    fun checkDebitCard(ccBinNumber: String): Observable<CheckDebitCardResponse> =
        api.checkDebitCard(ccBinNumber)
}
