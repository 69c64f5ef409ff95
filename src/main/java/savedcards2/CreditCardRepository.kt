/*
 * Fetches the saved credit card list by passing the card API's Observable straight through.
 */
package savedcards2

import app.savedcards.CreditCardApi
import com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse
import io.reactivex.Observable

class CreditCardRepository(
    private val api: CreditCardApi
) {
    fun getCreditCards(): Observable<GetCreditCardsResponse> {
        return api.getCards()
    }
}
