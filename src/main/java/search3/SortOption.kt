/*
 * Contract for a sort choice: a display label resource and a code string.
 */
package search3

internal interface SortOption {
    val labelResId: Int
    val code: String
}
