/*
 * Gathers the payment card step's state from the new-card repository, the registered-card
 * selection controller, 3D Secure LiveData and registered-card actions. Whether the selection
 * controller reports a selected card decides both the reported payment method and how
 * applyCardAmount routes a payment type id. The getters pass values through, and resetAll clears
 * the selection before refreshing card info.
 */
package app.di.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cards.di.CardSelectionController
import app.checkout.di2.CreditCard
import app.payment.cardinfo.RegisteredCardActions
import card.payment.model.NewCreditCardRepository
import com.v2.payment.v2.data.PaymentMethod2
import com.v2.payment.v2.data.RegisteredCard
import payment.registeredcard.cell.RegisteredCardCellModel

class PaymentCardViewModel(
    private val newCreditCardRepository: NewCreditCardRepository,
    private val selectionController: CardSelectionController,
    val threeDMandatory: LiveData<Boolean>,
    val threeDCheckStatus: MutableLiveData<Boolean>,
    val registeredCardCvv: MutableLiveData<String?>,
    private val cardInfoRepository: RegisteredCardActions,
) {
    /**
     * Recomputed on each read, so it follows the current selection rather than a stored value.
     */
    val cardType: PaymentMethod2
        get() {
            val isPayingSavedCard = isSavedCardSelected()
            return if (isPayingSavedCard) {
                PaymentMethod2.SAVED_CREDIT_CARD
            } else {
                PaymentMethod2.CREDIT_CARD
            }
        }

    fun getCreditCard(): CreditCard {
        return newCreditCardRepository.creditCard
    }

    fun getCvv(): String? {
        return registeredCardCvv.value
    }

    fun getRegisteredCard(): RegisteredCard? {
        return selectionController.toRegisteredCard()
    }

    fun getSelectionState(): MutableLiveData<RegisteredCardCellModel?> {
        return selectionController.selectedCard
    }

    /**
     * Null whenever getRegisteredCard returns null.
     */
    val cardInfo: String?
        get() = getRegisteredCard()?.maskedCardNumber

    fun getThreeDStatus(): Boolean? {
        return threeDCheckStatus.value
    }

    fun isSavedCardSelected(): Boolean {
        return selectionController.hasSelectedCard()
    }

    fun clearSelection() {
        selectionController.clearSelection()
    }

    fun resetAll() {
        clearSelection()
        cardInfoRepository.refreshCardInfo()
    }

    fun clearCardInfo() {
        cardInfoRepository.requestCardDeletion()
    }

    fun applyCardAmount(paymentTypeId: Long) {
        if (isSavedCardSelected()) {
            // If a card counts as selected but no RegisteredCard comes back, nothing is sent and
            // the payment type id is dropped.
            getRegisteredCard()?.let {
                cardInfoRepository.selectCardWithPaymentType(paymentTypeId, it)
            }
        } else {
            cardInfoRepository.setPaymentTypeId(paymentTypeId)
            clearSelection()
        }
    }
}
