package com.v2.payment.submit.view.creditcard

import androidx.annotation.DrawableRes
import com.elrino.R

/**
 * The card type that CreditCardNumberInput detects from the digits typed: its scheme's pattern and
 * length, the positions after which the number's groups are spaced, and the logo shown before it.
 */
enum class CardType(
    private val schema: CreditCardSchema?,
    val spanIndices: List<Int>,
    @DrawableRes val cardDrawableRes: Int
) {
    VISA(CreditCardSchema.VISA, listOf(4, 8, 12, 16), R.drawable.ic_vector_visa),
    MASTERCARD(CreditCardSchema.MASTERCARD, listOf(4, 8, 12), R.drawable.ic_vector_mastercard),
    AMEX(CreditCardSchema.AMEX, listOf(4, 10), R.drawable.ic_vector_amex),
    TROY(CreditCardSchema.TROY, listOf(4, 8, 12), R.drawable.ic_vector_general_card),
    DEFAULT(null, listOf(4, 8, 12), R.drawable.ic_vector_general_card);

    val regex: String get() = schema?.regex ?: ".*"

    val maxCardLength: Int get() = schema?.maxCardLength ?: 16

    companion object {
        fun all(): List<CardType> = values().filter { it != DEFAULT }
    }
}
