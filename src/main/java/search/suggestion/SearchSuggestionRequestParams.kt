/*
 * Inputs for a keyword suggestion request: a catalog flag and the search keyword.
 */
package search.suggestion

data class SearchSuggestionRequestParams(val withCatalog: Boolean, val keyword: String)
