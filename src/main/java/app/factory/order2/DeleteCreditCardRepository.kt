/*
 * Forwards a saved card deletion request straight to the credit card API and returns its
 * observable response unchanged.
 */
package app.factory.order2

import app.savedcards.CreditCardApi
import com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardResponse
import io.reactivex.Observable

class DeleteCreditCardRepository(
    private val api: CreditCardApi
) {

    fun deleteCard(request: DeleteCreditCardRequest): Observable<DeleteCreditCardResponse> {
        return api.deleteCard(request)
    }
}
