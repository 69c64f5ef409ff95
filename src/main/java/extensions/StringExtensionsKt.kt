package extensions

import java.util.Locale

/**
 * A name as shown to the user: each word starts with a capital letter and goes on in small letters
 * (Turkish casing, so "i" becomes "İ").
 */
fun String.toDisplayName(): String {
    val locale = Locale("tr", "TR")
    return trim().split(Regex("\\s+")).joinToString(" ") { word ->
        word.lowercase(locale).replaceFirstChar { it.titlecase(locale) }
    }
}

/**
 * The bank identification number: the first six digits of a card number, which the masked number
 * keeps too.
 */
fun String.getBin(): String = take(6)
