/*
 * Response for deleting favorite products, adding an optional watch-list item list to the
 * inherited result fields.
 */
package com.v2.ui.profile.favoriteproducts.model.delete

import com.obvevex.connection.requestclasses.ClsWatchListItem
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult

class DeleteProductsFromFavoritesResponse(
    var products: List<ClsWatchListItem>? = null
) : ClsResponseBaseWithResult()
