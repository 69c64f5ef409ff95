/*
 * Generic pair of nullable lists: items of any type plus RalriToItem entries.
 */
package com.v2.model

data class RalriTo<ItemType>(
        var items: List<ItemType>?,
        var sellerPromotionCartItems: List<RalriToItem>?
)
