/*
 * Builds controllers for listing and deleting saved credit cards by handing each use case to the
 * shared UseCaseControllerImpl.factory.
 */
package app.savedcards

import app.factory.order2.DeleteCreditCardRequest
import app.factory.order2.DeleteCreditCardUseCase
import com.v2.ui.profile.savedcards.data.delete.DeleteCreditCardUseCaseResponse
import com.v2.ui.profile.savedcards.data.list.GetCreditCardsResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import savedcards2.CreditCardListDataSource

class CreditCardUseCaseFactory {

    /**
     * The list controller takes Unit as input, since fetching the cards needs no parameters.
     */
    fun getCreditCards(useCase: CreditCardListDataSource): UseCaseController<Unit, GetCreditCardsResponse> =
        UseCaseControllerImpl.factory.create(useCase)

    fun deleteCreditCard(useCase: DeleteCreditCardUseCase): UseCaseController<DeleteCreditCardRequest, DeleteCreditCardUseCaseResponse> =
        UseCaseControllerImpl.factory.create(useCase)
}
