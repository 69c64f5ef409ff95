package search.deeplink


object PriceRangeParser {

    fun parsePriceRange(startParam: String?, endParam: String?): Pair<String?, String?> {
        val start = startParam?.toFloatOrNull()
        val end = endParam?.toFloatOrNull()

        // Both bounds are kept only when 0 <= start < end. For example, 100 and 50 gives ("100",
        // ""), and 0 and 500 gives ("0", "500"). The original strings are returned, not the parsed
        // floats.
        return if (start != null && end != null && start < end && start >= 0 && end >= 0) {
            Pair(startParam, endParam)
        } else {
            when {
                start != null && start >= 0 -> Pair(startParam, "")
                end != null && end > 0 -> Pair("", endParam)
                else -> Pair("", "")
            }
        }
    }
}
