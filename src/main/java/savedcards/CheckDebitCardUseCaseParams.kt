/*
 * Holds the full card number for the exists check and the BIN for the debit check.
 */
package savedcards

data class CheckDebitCardUseCaseParams(val cardNumber: String, val binNumber: String)
