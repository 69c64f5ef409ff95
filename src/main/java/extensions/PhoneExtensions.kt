package extensions

/**
 * The ten-digit national form of a phone number: digits only, without the country code or the
 * leading zero, e.g. "+90 (532) 123 45 67" and "0532 123 45 67" give "5321234567".
 */
fun String.normalizePhone(): String {
    val digits = filter { it.isDigit() }
    return when {
        digits.length == 12 && digits.startsWith("90") -> digits.substring(2)
        digits.length == 11 && digits.startsWith("0") -> digits.substring(1)
        else -> digits
    }
}

/**
 * A phone number shown with only its last digits: the hidden part as in "*** ***", then the given
 * digits in groups of groupSize, e.g. ("1234", 2) gives "*** *** 12 34".
 */
fun maskPhone(lastDigits: String, groupSize: Int): String =
    "*** *** " + lastDigits.chunked(groupSize).joinToString(" ")
