/*
 * Sends entered credit card details to the init-card use case and records that card registration
 * has started.
 */
package app.savedcards.di

import app.profile.cards.CardReporter
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import datasource.UseCaseController
import datasource.UseCaseRequest
import savedcards.CreditCardDetails
import savedcards.InitCreditCardRequest

class CardDetailsSubmitter(
    private val dataSource: UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>,
    private val analyticsHelper: CardReporter
) {
    fun submitCardDetails(cardDetails: CreditCardDetails) {
        // Reported before the request is started, so the start event is logged whether or not the
        // load later succeeds.
        analyticsHelper.reportRegisterCardStart()
        dataSource.load(
            UseCaseRequest(
                InitCreditCardRequest(
                    cardDetails
                )
            )
        )
    }
}
