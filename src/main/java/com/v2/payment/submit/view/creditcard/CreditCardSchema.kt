package com.v2.payment.submit.view.creditcard

/**
 * The card schemes told apart by the leading digits of the card number, with the lengths of the
 * card number and the security code that each allows.
 */
enum class CreditCardSchema(
    val regex: String,
    val minCardLength: Int,
    val maxCardLength: Int,
    val minSecurityCodeLength: Int,
    val maxSecurityCodeLength: Int
) {
    VISA("4[0-9]*", 13, 19, 3, 3),
    MASTERCARD("(5[1-5]|2[2-7])[0-9]*", 16, 16, 3, 3),
    AMEX("3[47][0-9]*", 15, 15, 4, 4),
    TROY("(65|9792)[0-9]*", 16, 16, 3, 3);

    companion object {
        fun all(): List<CreditCardSchema> = values().toList()
    }
}
