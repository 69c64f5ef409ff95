package savedcards2

import app.network.injection.BaseApiRequest
import com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse
import mz.m_2

class CreditCardListDataSource(
    private val repository: CreditCardRepository
) : BaseApiRequest<Unit, GetCreditCardsResponse>() {

    /**
     * There are no parameters; each request goes straight to the repository.
     */
    override fun createRequest(params: Unit?): m_2<GetCreditCardsResponse> {
        return repository.getCreditCards()
    }
}
