package app.di.state

/**
 * What a payment reload was asked for: a registered card chosen, or a new card entered. The
 * response composer applies the carried change to the reloaded payment.
 */
sealed class CardRequestType {
    data class RegisteredCardRequestType(val selectedCardChange: SelectedCardChange) : CardRequestType()

    data class NewCardRequestType(val cardChangeAction: CardChangeAction) : CardRequestType()
}
