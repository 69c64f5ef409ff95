/*
 * Passes a card-exists check to the credit card API's queryCard and returns its Observable as is.
 */
package savedcards

import app.savedcards.CreditCardApi
import com.v2.ui.profile.savedcards.data.add.CheckCardExistResponse
import io.reactivex.Observable

class CheckCardExistRepository(private val api: CreditCardApi) {
    fun checkCardExist(request: CheckCardExistRequest): Observable<CheckCardExistResponse> = api.queryCard(request)
}
