/*
 * Builds a new CardDetailsSubmitter around the given use-case controller and reporter on each
 * call, and keeps no reference to either.
 */
package app.savedcards.di

import app.profile.cards.CardReporter
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import datasource.UseCaseController
import savedcards.InitCreditCardRequest

class CardDetailsFactory {
    fun createCardDetailsHandler(
        dataSource: UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>,
        analyticsHelper: CardReporter
    ): CardDetailsSubmitter {
        return CardDetailsSubmitter(dataSource, analyticsHelper)
    }
}
