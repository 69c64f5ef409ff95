/*
 * Checks a card in two network steps: first whether its BIN belongs to a debit card, then, only if
 * it does not, whether the card already exists. createRequest starts the debit check and flatMaps
 * into handleCheckDebitResponse, which either ends the chain with one response or calls the
 * card-exists repository and maps its result. Both blocking outcomes become error responses with a
 * localized message.
 */
package savedcards

import app.ContextResources
import app.network.injection.BaseApiRequest
import com.elrino.R
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.ui.profile.savedcards.data.add.CheckCardExistResponse
import com.v2.ui.profile.savedcards.data.add.CheckDebitCardResponse
import com.v2.ui.profile.savedcards.data.add.CheckDebitCardUseCaseResponse
import io.reactivex.Observable

class CheckDebitCardUseCase(
    private val checkDebitRepository: CheckDebitCardRepository,
    private val checkCardExistRepository: CheckCardExistRepository,
    private val resourceHelper: ContextResources
) : BaseApiRequest<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>() {

    private fun createResponse(
        response: BaseResponse,
        message: String? = null
    ): CheckDebitCardUseCaseResponse = CheckDebitCardUseCaseResponse().also {
        // A non-empty message forces err to 1 and replaces msg. Without one, the backend's err and
        // msg pass through. For example, err 0 plus the debit message gives err 1 and that
        // message.
        it.err = if (message.isNullOrEmpty()) response.err else 1
        it.msg = if (message.isNullOrEmpty()) response.msg else message
        it.timeElapsed = response.timeElapsed
    }

    /**
     * A backend error takes precedence over cardExists. When neither applies, a fresh default
     * response is returned and no field is copied from the check.
     */
    private fun handleCardExistResponse(it: CheckCardExistResponse): CheckDebitCardUseCaseResponse =
        when {
            it.err != 0 -> createResponse(it)
            it.cardExists -> createResponse(
                it,
                resourceHelper.getString(R.string.mobil_express_card_already_saved)
            )
            else -> CheckDebitCardUseCaseResponse()
        }

    private fun handleCheckDebitResponse(it: CheckDebitCardResponse, cardNumber: String?): Observable<CheckDebitCardUseCaseResponse> =
        when {
            it.err != 0 -> Observable.just(
                createResponse(
                    it
                )
            )
            it.debitCard -> Observable.just(
                createResponse(
                    it,
                    resourceHelper.getString(R.string.mobil_express_is_debit_message)
                )
            )
            else -> {
                // A null cardNumber is sent as an empty string.
                checkCardExistRepository.checkCardExist(CheckCardExistRequest(cardNumber.orEmpty()))
                    .map { onCardExistResponse(it) }
            }
        }

    private fun onCardExistResponse(it: CheckCardExistResponse) =
        handleCardExistResponse(it)

    override fun createRequest(params: CheckDebitCardUseCaseParams?): Observable<CheckDebitCardUseCaseResponse> {
        // Null params throw IllegalArgumentException before any request is made.
        require(params != null)
        return checkDebitRepository.checkDebitCard(params.binNumber)
            .flatMap { handleCheckDebitResponse(it, params.cardNumber) }
    }
}
