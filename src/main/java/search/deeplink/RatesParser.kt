package search.deeplink

object RatesParser {

    fun parseRates(value: String?): List<Int>? {
        return when {
            value.isNullOrBlank() -> null
            else -> value.split(",").map {
                // Whitespace is removed first, but an item like "4.5" or "x" throws
                // NumberFormatException.
                it.replace("\\s".toRegex(), "").toInt()
            }
        }
    }
}
