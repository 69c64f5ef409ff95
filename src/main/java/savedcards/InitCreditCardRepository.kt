/*
 * Sends the init-card request to the credit card API's initCard and returns its Observable of a
 * base response with result, unchanged.
 */
package savedcards

import app.savedcards.CreditCardApi
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import io.reactivex.Observable

class InitCreditCardRepository(private val api: CreditCardApi) {
    fun initCreditCard(request: InitCreditCardRequest): Observable<ClsResponseBaseWithResult> = api.initCard(request)
}
