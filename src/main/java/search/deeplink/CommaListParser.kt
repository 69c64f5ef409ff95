/*
 * Splits a comma-separated value into items with all whitespace removed, returning null when the
 * value is blank.
 */
package search.deeplink

object CommaListParser {

    fun parse(value: String?): List<String>? {
        return when {
            value.isNullOrBlank() -> null
            else -> value.split(",").map {
                it.replace("\\s".toRegex(), "")
            }
        }
    }
}
