package savedcards

import app.savedcards.CreditCardApi
import com.v2.ui.profile.savedcards.data.add.CheckCardExistResponse
import mz.m_2

class CheckCardExistRepository(private val api: CreditCardApi) {
    /**
     * Forwards the request to queryCard without touching the response.
     */
    fun checkCardExist(request: CheckCardExistRequest): m_2<CheckCardExistResponse> = api.queryCard(request)
}
