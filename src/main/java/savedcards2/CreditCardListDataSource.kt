/*
 * Adapts the repository's card fetch to the BaseApiRequest contract; the request needs no input,
 * so params is ignored.
 */
package savedcards2

import app.network.injection.BaseApiRequest
import com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse
import io.reactivex.Observable

class CreditCardListDataSource(
    private val repository: CreditCardRepository
) : BaseApiRequest<Unit, GetCreditCardsResponse>() {

    override fun createRequest(params: Unit?): Observable<GetCreditCardsResponse> {
        return repository.getCreditCards()
    }
}
