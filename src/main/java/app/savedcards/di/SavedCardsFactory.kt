/*
 * Creates the saved card screen's helpers, namely the empty-state cell factory and the delete-card
 * handler, and passes its arguments straight through. Each call returns a new instance and the
 * factory keeps no state, so callers own what they get back.
 */
package app.savedcards.di

import android.content.Context
import app.ContextResources
import app.DialogHelper
import app.factory.order2.DeleteCreditCardRequest
import com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardUseCaseResponse
import datasource.UseCaseController

class SavedCardsFactory {
    fun createEmptyCellFactory(resourceHelper: ContextResources): SavedCardsEmptyCellFactory {
        return SavedCardsEmptyCellFactory(resourceHelper)
    }

    fun createDeleteCardHandler(
        context: Context,
        dialogHelper: DialogHelper,
        resourceHelper: ContextResources,
        dataSource: UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse>
    ): DeleteCardHandler {
        return DeleteCardHandler(context, dialogHelper, resourceHelper, dataSource)
    }
}
