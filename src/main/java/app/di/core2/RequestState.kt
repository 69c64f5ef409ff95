/*
 * Tracks the last and pending favourite-product requests; a request counts as empty when null or
 * starting at zero.
 */
package app.di.core2

class RequestState {
    var lastRequest: GetFavoriteProductsRequest? = null
    var pendingRequest: GetFavoriteProductsRequest? = null

    fun isPendingRequestEmpty(): Boolean = pendingRequest.isStartZero()
    fun isLastRequestEmpty(): Boolean = lastRequest.isStartZero()

    private fun GetFavoriteProductsRequest?.isStartZero(): Boolean = (this?.start ?: 0) == 0
}
