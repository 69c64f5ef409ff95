/*
 * Runs the init-card call as a BaseApiRequest by passing its params straight to the repository.
 * Null params throw IllegalArgumentException from requireNotNull before any call.
 */
package savedcards

import app.network.injection.BaseApiRequest
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult

class InitCreditCardUseCase(
    private val repository: InitCreditCardRepository
) : BaseApiRequest<InitCreditCardRequest, ClsResponseBaseWithResult>() {

    override fun createRequest(params: InitCreditCardRequest?) = repository.initCreditCard(requireNotNull(params))
}
