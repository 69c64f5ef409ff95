/*
 * Asks the user to confirm before a saved card is deleted, and only then starts the delete use
 * case with that card's token.
 */
package app.savedcards.di

import android.content.Context
import app.ContextResources
import app.DialogHelper
import app.factory.order2.DeleteCreditCardRequest
import com.elrino.R
import com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardUseCaseResponse
import datasource.UseCaseController
import datasource.UseCaseRequest

class DeleteCardHandler(
    private val context: Context,
    private val dialogHelper: DialogHelper,
    private val resourceHelper: ContextResources,
    private val dataSource: UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>
) {
    fun confirmDelete(cardToken: String) {
        dialogHelper.showWarningDialog(context) {
            setMessage(resourceHelper.getString(R.string.sureToDeleteCreditCard))
            // The delete request is built inside the click listener, so nothing is sent until the
            // user taps Yes; it uses the token captured from the confirmDelete call.
            setPositiveButton(R.string.yes) { _, _ ->
                dataSource.load(
                    UseCaseRequest(
                        DeleteCreditCardRequest(cardToken)
                    )
                )
            }
            // No listener is set, so choosing No sends no request.
            setNegativeButton(R.string.no, null)
        }
    }
}
