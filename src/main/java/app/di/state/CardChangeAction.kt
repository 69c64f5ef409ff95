/*
 * Describes a change of the card used for payment, each case carrying the credit card involved,
 * with rollback callbacks on the input and payment-method cases.
 */
package app.di.state

import app.checkout.di2.CreditCard
import app.checkout.di2.RegisteredCardInfo

sealed class CardChangeAction(open val creditCard: CreditCard?) {
    data class RegisteredToNewChange(
        override val creditCard: CreditCard?, val registeredCardInfo: RegisteredCardInfo?
    ) : CardChangeAction(creditCard)

    /**
     * Equality includes the lambda, so equal instances need the same callback instance.
     */
    data class InputChange(override val creditCard: CreditCard?, val rollbackAction: () -> Unit) :
        CardChangeAction(creditCard)

    data class PaymentMethodChange(override val creditCard: CreditCard?, val rollbackAction: () -> Unit) :
        CardChangeAction(creditCard)
}
