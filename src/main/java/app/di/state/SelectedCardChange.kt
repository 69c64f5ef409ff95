/*
 * Describes a switch to a registered card, each case carrying the selected RegisteredCard and its
 * RegisteredCardInfo, both nullable. The cases differ only by type, except that the payment-method
 * case also holds a rollback callback.
 */
package app.di.state

import app.checkout.di2.RegisteredCardInfo
import com.v2.payment.v2.data.RegisteredCard

sealed class SelectedCardChange(
    open val selectedRegisteredCard: RegisteredCard?,
    open val registeredCardInfo: RegisteredCardInfo?
) {
    data class NewToRegisteredChange(
        override val selectedRegisteredCard: RegisteredCard?,
        override val registeredCardInfo: RegisteredCardInfo?,
    ) : SelectedCardChange(selectedRegisteredCard, registeredCardInfo)

    data class RegisteredToRegisteredChange(
        override val selectedRegisteredCard: RegisteredCard?,
        override val registeredCardInfo: RegisteredCardInfo?,
    ) : SelectedCardChange(selectedRegisteredCard, registeredCardInfo)

    /**
     * Data class equality covers rollbackAction, so two instances match only when they share the
     * same lambda instance.
     */
    data class PaymentMethodChange(
        override val selectedRegisteredCard: RegisteredCard?,
        override val registeredCardInfo: RegisteredCardInfo?,
        val rollbackAction: () -> Unit
    ) : SelectedCardChange(selectedRegisteredCard, registeredCardInfo)
}
