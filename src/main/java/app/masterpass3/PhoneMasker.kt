package app.masterpass3

/**
 * Input shorter than 8 characters makes replaceRange throw IndexOutOfBoundsException.
 */
object PhoneMasker {
    // Hides the characters at positions 6 and 7.
    fun maskNumber(number: String) = number.replaceRange(6, 8, "**")
}
