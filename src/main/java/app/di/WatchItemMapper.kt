/*
 * Converts a response-side ClsWatchItem into a request-side ClsWatchListItem by copying only
 * productId and variantId.
 */
package app.di

import com.obvevex.connection.requestclasses.ClsWatchListItem
import com.obvevex.connection.responseclasses.ClsWatchItem

class WatchItemMapper {

    fun toWatchListItem(watchItem: ClsWatchItem) = ClsWatchListItem().apply {
        this.productId = watchItem.productId
        this.variantId = watchItem.variantId
    }
}
