package app.provider.module

import com.elrino.R
import com.obvevex.rentalin.shopping.payment.CreditCardUtils
import com.obvevex.rentalin.shopping.payment.CreditCardUtils.CardBrand
import com.v2.payment.submit.view.creditcard.CreditCardSchema

/**
 * Pure validation and inference logic for credit-card input: BIN extraction, brand resolution,
 * identity checks, expiry checks, and name/code normalization.
 */
class CardValidator {

    /**
     * Returns the first 8 characters of [bin], or null when it is missing or shorter than 8.
     */
    fun extractBin(bin: String?): String? =
        if (bin.isNullOrEmpty() || bin.length < 8) null else bin.substring(0..7)

    /**
     * Returns the payment-method icon resource for the brand of the given [cardNumber].
     */
    fun getCardBrandIcon(cardNumber: String?): Int {
        val brand = CreditCardUtils.getBrand(cardNumber)
        return when {
            brand === CardBrand.VISA -> R.drawable.ic_visa_card
            brand === CardBrand.MASTERCARD -> R.drawable.ic_mastercard
            brand === CardBrand.AMEX -> R.drawable.ic_amex
            else -> R.drawable.ic_generalcard
        }
    }

    /**
     * Finds the card schema matching the first six digits of [cardNumber]; null if none match.
     */
    fun findCardSchema(cardNumber: String?): CreditCardSchema? {
        // take(6) keeps the whole string when it is shorter, so "4111" is matched as is.
        val bin = cardNumber?.take(6) ?: return null
        // matches requires the regex to cover the whole prefix; the first schema in all() order
        // wins.
        return CreditCardSchema.all().find { it.regex.toRegex().matches(bin) }
    }

    /**
     * Trims the string and splits it on whitespace runs; with more than one token, joins all but
     * the last with single spaces, otherwise returns the single token trimmed.
     */
    fun normalizeSpaces(str: String?): String {
        // Example: "  Ali  Veli Can " gives "Ali Veli"; "Ali" gives "Ali"; blank input gives "".
        val parts = str?.trim()?.split("\\s+".toRegex())
            ?: return ""
        return if (parts.size > 1) parts.subList(0, parts.size - 1)
            .joinToString(" ") { it.trim() }
            .trim() else parts[0].trim()
    }

    /**
     * Returns the last whitespace-separated token of the string, or empty if there is only one.
     */
    fun extractSurname(str: String?): String {
        // Splits on single whitespace characters; inner double spaces produce empty tokens, but
        // after trim the last token is never empty for non-blank input.
        val parts = str?.trim()?.split("\\s".toRegex())
            ?: return ""
        return if (parts.size > 1) parts.last() else ""
    }

    /**
     * True when both the given-name part and the surname part of [name] are non-empty.
     */
    fun hasValidName(name: String?): Boolean =
        normalizeSpaces(name).isNotEmpty() && extractSurname(name).isNotEmpty()

    /**
     * True when both values are provided and [CreditCardUtils.isNotEqualNumeric] returns false
     * for them.
     */
    fun isExpired(expireMonth: String?, expireYear: String?): Boolean {
        // Missing month or year yields false, which also fails isValidPaymentForm.
        if (expireMonth.isNullOrEmpty() || expireYear.isNullOrEmpty()) return false
        return !CreditCardUtils.isNotEqualNumeric(expireMonth, expireYear)
    }

    /**
     * True when the security code length falls within the bounds defined by the card's schema.
     */
    fun isValidSecurityCode(number: String?, cvv: String?): Boolean {
        if (cvv.isNullOrEmpty()) return false
        // The schema comes from the 8-character BIN, so numbers shorter than 8 fail here.
        val schema = findCardSchema(extractBin(number)) ?: return false
        // Bounds are inclusive: with bounds 3 and 4, codes of 3 or 4 characters pass.
        return (schema.minSecurityCodeLength..schema.maxSecurityCodeLength).contains(cvv.length)
    }

    /**
     * Validates the whole payment form: name, card number, expiry, then security code.
     */
    fun isValidPaymentForm(
        fullName: String, number: String, expireMonth: String, expireYear: String, cvv: String
    ): Boolean = hasValidName(fullName) &&
            isValidCardNumber(number) &&
            isExpired(expireMonth, expireYear) &&
            isValidSecurityCode(number, cvv)

    /**
     * True when [CreditCardUtils.isValidLuhn] accepts the number and its length falls within the
     * schema bounds for its BIN.
     */
    fun isValidCardNumber(cardNumber: String?): Boolean {
        // Luhn is checked first; a failing number never reaches the schema lookup.
        if (cardNumber.isNullOrEmpty() || !CreditCardUtils.isValidLuhn(cardNumber)) return false
        val schema = findCardSchema(cardNumber) ?: return false
        return (schema.minCardLength..schema.maxCardLength).contains(cardNumber.length)
    }
}
