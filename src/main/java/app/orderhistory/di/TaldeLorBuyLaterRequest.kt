/*
 * Ids of the watch-list item to delete; variantId is optional.
 */
package app.orderhistory.di

data class TaldeLorBuyLaterRequest(val productId: Int, val variantId: Long?)
