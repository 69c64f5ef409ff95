/*
 * Turns card-picking actions into card-change requests for the payment step navigator, which shows
 * either a registered-card request or a new-card request. Registered-card changes carry the chosen
 * RegisteredCard together with the current registeredCardInfo value. New-card changes take the
 * typed card from NewCreditCardRepository only when it passes validation, and they also pass the
 * masterpass checkbox state. Some changes carry a callback, such as resetting the repository or
 * setting the payment type, and the navigator decides when it runs.
 */
package app.payment.cardinfo

import androidx.lifecycle.LiveData
import app.cards.di.CardSelectionController
import app.checkout.di2.RegisteredCardInfo
import app.di.state.CardChangeAction
import app.di.state.CardRequestType
import app.di.state.SelectedCardChange
import app.payment.inject2.PaymentMethodSelector
import app.payment.inject2.PaymentStepNavigator
import card.payment.model.NewCreditCardRepository
import com.v2.payment.v2.data.RegisteredCard

class RegisteredCardActions(private val registeredCardInfo: LiveData<RegisteredCardInfo>,
                            private val newCreditCardRepository: NewCreditCardRepository,
                            private val paymentService: PaymentStepNavigator,
                            private val selectionController: CardSelectionController,
                            private val paymentTypeSelectionManager: PaymentMethodSelector) {

    fun selectRegisteredCard(registeredCard: RegisteredCard) {
        // Picks the change kind from whether a card is already selected: registered-to-registered
        // if one is, new-to-registered if not; registeredCardInfo.value may still be null if the
        // LiveData has never been set.
        val selectedChange = if (selectionController.hasSelectedCard())
            SelectedCardChange.RegisteredToRegisteredChange(registeredCard, registeredCardInfo.value)
        else SelectedCardChange.NewToRegisteredChange(registeredCard, registeredCardInfo.value)
        paymentService.showRegisteredCardRequest(CardRequestType.RegisteredCardRequestType(selectedChange))
    }

    fun requestCardDeletion() {
        with(newCreditCardRepository) {
            // Stops here when the typed card is invalid; otherwise the request carries the card
            // and a callback that resets the repository.
            if (!isCreditCardValid()) return

            paymentService.showNewCardRequest(CardRequestType.NewCardRequestType(
                    CardChangeAction.InputChange(creditCard) {
                        reset()
                    }), isMasterPassChecked())
        }
    }

    fun setPaymentTypeId(paymentTypeId: Long) {
        with(newCreditCardRepository) {
            // Unlike requestCardDeletion, an invalid card does not stop the request; it is sent as
            // null input instead.
            val cardInput = if (isCreditCardValid()) creditCard else null

            // The payment type id is stored only when the navigator invokes this callback, not
            // when the request is built.
            paymentService.showNewCardRequest(CardRequestType.NewCardRequestType(CardChangeAction.PaymentMethodChange(cardInput) {
                paymentTypeSelectionManager.setSelectedType(paymentTypeId)
            }), isMasterPassChecked())
        }
    }

    fun refreshCardInfo() {
        with(newCreditCardRepository) {
            val cardInput = if (isCreditCardValid()) creditCard else null
            // Pairs whatever valid new-card input exists (or null) with the current
            // registered-card info for the switch to a new card.
            val registeredChange = CardChangeAction.RegisteredToNewChange(cardInput, registeredCardInfo.value)

            paymentService.showNewCardRequest(CardRequestType.NewCardRequestType(registeredChange), isMasterPassChecked())
        }
    }

    fun selectCardWithPaymentType(paymentTypeId: Long, registeredCard: RegisteredCard) {
        // As with setPaymentTypeId, the selected type is set inside the callback, so nothing
        // changes until the navigator runs it.
        val paymentMethodChange = SelectedCardChange.PaymentMethodChange(registeredCard, registeredCardInfo.value) {
            paymentTypeSelectionManager.setSelectedType(paymentTypeId)
        }
        paymentService.showRegisteredCardRequest(CardRequestType.RegisteredCardRequestType(paymentMethodChange))
    }
}
