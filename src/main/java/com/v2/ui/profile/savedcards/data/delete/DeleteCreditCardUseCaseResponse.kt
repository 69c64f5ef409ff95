package com.v2.ui.profile.savedcards.data.delete

import app.savedcards.CreditCard
import com.obvevex.connection.responseclasses.BaseResponse

/**
 * Outcome of deleting a saved card: the reloaded list, or the failure of the delete or of the
 * reload.
 */
sealed class DeleteCreditCardUseCaseResponse : BaseResponse() {

    class Success(val creditCards: List<CreditCard>?) : DeleteCreditCardUseCaseResponse() {
        var result: String? = null
    }

    class DeleteError(val message: String?) : DeleteCreditCardUseCaseResponse()

    class GetCardsError(val message: String?) : DeleteCreditCardUseCaseResponse()
}
