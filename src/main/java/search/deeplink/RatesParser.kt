package search.deeplink

object RatesParser {

    fun parseRates(value: String?): List<Int>? {
        return when {
            value.isNullOrBlank() -> null
            else -> value.split(",").mapNotNull {
                // Whitespace is removed first; an item like "4.5", "x" or an empty
                // item is skipped.
                it.replace("\\s".toRegex(), "").toIntOrNull()
            }
        }
    }
}
