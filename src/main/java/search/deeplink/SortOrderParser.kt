/*
 * Accepts a sort order only when its upper-cased form is one of the SortOptions codes, returning
 * it upper-cased.
 */
package search.deeplink

import search3.SortOptions

object SortOrderParser {

    private val SORT_ORDER_TYPES = SortOptions.getCodes()

    fun parseSortOrder(value: String?): String? {
        return when {
            value.isNullOrBlank() -> null
            SORT_ORDER_TYPES.contains(value.toUpperCase()) -> value.toUpperCase()
            else -> null
        }
    }
}
