/*
 * Paging arguments for one favourite-products fetch: offset, count and data flag.
 */
package app.di.core2

data class GetFavoriteProductsRequest(val start: Int, val count: Int, val withData: Boolean)
