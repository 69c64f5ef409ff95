/*
 * Checks a password string against two independent rules: a length of 6 to 16 characters
 * inclusive, and at least one ASCII letter plus one digit.
 */
package com.obvevex.customcomponents.textinputcomponents.componentsvalidator

object PasswordValidateUtils {
    // Input password length condition max
    private const val PASSWORD_MAX_LIMIT = 16

    // Input password length condition min
    private const val PASSWORD_MIN_LIMIT = 6

    // min6, max16
    fun getPasswordLengthValidation(passwordText: String): Boolean {
        // Length 6 passes (6 > 5) and 17 fails (17 < 17 is false).
        return (passwordText.length > PASSWORD_MIN_LIMIT - 1) && passwordText.length < PASSWORD_MAX_LIMIT + 1
    }

    // letter digit required
    fun getPasswordLetterAndDigitValidation(passwordText: String): Boolean {
        val containsLowerCase = "^(?=.*[a-z]).*$".toRegex().containsMatchIn(passwordText)
        val containsUpperCase = "^(?=.*[A-Z]).*$".toRegex().containsMatchIn(passwordText)
        val containsDigit = "^(?=.*[0-9]).*$".toRegex().containsMatchIn(passwordText)
        // Letters of either case count, so "abc123" passes but "abcdef" fails for lacking a digit.
        return (containsLowerCase || containsUpperCase) && containsDigit
    }
}
