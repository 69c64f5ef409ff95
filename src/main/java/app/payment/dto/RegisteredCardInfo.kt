package app.payment.dto

import v8.c_2

/**
 * The card list may be empty; nothing here requires a saved card.
 */
data class RegisteredCardInfo(
    @c_2("galsaVoCards")
    private var galsaVoCards: List<SavedCard>,
    @c_2("email")
    private var email: String,

) {
    fun getGalsaVoCards(): List<SavedCard> = galsaVoCards

}
