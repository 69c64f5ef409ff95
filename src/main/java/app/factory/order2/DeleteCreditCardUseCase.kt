/*
 * Deletes a saved card and, when the server accepts the delete, reloads the saved card list so the
 * caller gets the fresh list in a single emission. createRequest chains the delete call into the
 * list fetch with flatMap, and buildDeleteResponse turns the list reply into a success or a list
 * error. A nonzero err from either call ends in an error response rather than an exception.
 * Analytics are reported only after a successful delete, before the list is fetched.
 */
package app.factory.order2

import app.network.injection.BaseApiRequest
import app.profile.cards.CardReporter
import com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardUseCaseResponse
import com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse
import io.reactivex.Observable
import savedcards2.CreditCardRepository

class DeleteCreditCardUseCase(
    private val deleteCardRepository: DeleteCreditCardRepository,
    private val getCardsRepository: CreditCardRepository,
    private val analyticsHelper: CardReporter
) : BaseApiRequest<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>() {

    override fun createRequest(request: DeleteCreditCardRequest?): Observable<DeleteCreditCardUseCaseResponse> {
        // A null request throws IllegalArgumentException before any network call is made.
        require(request != null)

        return deleteCardRepository.deleteCard(request).flatMap { result ->
            if (result.err != 0) {
                val error = result.msg

                Observable.just(DeleteCreditCardUseCaseResponse.DeleteError(message = error))
            } else {
                analyticsHelper.reportDeleteCard()

                // On success the saved card list is reloaded and returned with the result
                getCardsRepository.getCreditCards().map { response ->
                    buildDeleteResponse(result = result.result, response = response)
                }
            }
        }
    }

    private fun buildDeleteResponse(
        result: String,
        response: GetCreditCardsResponse
    ): DeleteCreditCardUseCaseResponse {
        return if (response.err != 0) {
            val error = response.msg

            DeleteCreditCardUseCaseResponse.GetCardsError(message = error)
        } else {
            // The result string comes from the delete call, not from the list fetch.
            DeleteCreditCardUseCaseResponse.Success(creditCards = response.creditCards).apply {
                this.result = result
            }
        }
    }
}
