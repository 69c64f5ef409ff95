package savedcards

import app.savedcards.CreditCardApi
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import mz.m_2

class InitCreditCardRepository(private val api: CreditCardApi) {
    /**
     * Forwards the request to initCard unchanged.
     */
    fun initCreditCard(request: InitCreditCardRequest): m_2<ClsResponseBaseWithResult> = api.initCard(request)
}
