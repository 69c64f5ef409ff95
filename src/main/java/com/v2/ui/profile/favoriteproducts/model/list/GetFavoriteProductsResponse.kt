/*
 * Holds one favorite-products response read by Gson. Gson fills count, totalCount and items from
 * their JSON keys, and outside code can only read them. request is @Transient, so Gson skips it
 * and a caller must set it. Equality and hashing use count, totalCount and item contents, but not
 * request.
 */
package com.v2.ui.profile.favoriteproducts.model.list

import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsWatchItem
import app.di.core2.GetFavoriteProductsRequest
import com.google.gson.annotations.SerializedName

class GetFavoriteProductsResponse : BaseResponse() {

    @SerializedName("count")
    var count: Int? = null
        private set

    @SerializedName("totalCount")
    private var totalCount: Int? = null

    @SerializedName("items")
    var items: Array<ClsWatchItem>? = null
        private set

    @Transient
    lateinit var request: GetFavoriteProductsRequest

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetFavoriteProductsResponse) return false

        if (count != other.count) return false
        if (totalCount != other.totalCount) return false
        // Arrays are compared by content, since Array equality is identity; a null array equals
        // only another null array.
        if (items != null) {
            if (other.items == null) return false
            if (!items.contentEquals(other.items)) return false
        } else if (other.items != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: count=2, totalCount=5, items=null gives 31*2+5=67, then 31*67+0=2077.
        var result = count ?: 0
        result = 31 * result + (totalCount ?: 0)
        result = 31 * result + (items?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Reading the lateinit request throws if it has not been assigned, so toString needs
        // request set first.
        return "GetFavoriteProductsResponse(count=$count, totalCount=$totalCount, items=${items.contentToString()}, request=$request)"
    }
}
