/*
 * Builds controllers for the saved-card checks. Each method passes its use case to the shared
 * UseCaseControllerImpl.factory and returns a controller typed with that use case's input and
 * response.
 */
package app.savedcards

import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.ui.profile.savedcards.data.add.CheckDebitCardUseCaseResponse
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import savedcards.CheckDebitCardUseCase
import savedcards.CheckDebitCardUseCaseParams
import savedcards.InitCreditCardRequest
import savedcards.InitCreditCardUseCase

class CardUseCaseFactory {

    fun checkDebitCard(useCase: CheckDebitCardUseCase): UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse> =
        UseCaseControllerImpl.factory.create(useCase)

    /**
     * Card init returns the general ClsResponseBaseWithResult rather than a card-specific response
     * type.
     */
    fun initCard(useCase: InitCreditCardUseCase): UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult> =
        UseCaseControllerImpl.factory.create(useCase)
}
