package extensions

/**
 * The card number as the card rules read it (BIN, schema): the spaces that group it for display
 * are dropped.
 */
object ExpressPayRequest {
    fun normalizeCardNumber(cardNumber: String): String = cardNumber.filterNot { it.isWhitespace() }
}
