/*
 * Models a favorite add-or-delete reply whose only own field, count, Gson fills from the JSON key
 * "count"; equals, hashCode and toString all rest on that value.
 */
package com.v2.sellerprofile.data

import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult

class AddOrDeleteSellerFavoriteResponse : ClsResponseBaseWithResult() {

    @SerializedName("count")
    private var count: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddOrDeleteSellerFavoriteResponse) return false

        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is count itself, so a reply without "count" keeps the default 0 and hashes to
        // 0.
        return count
    }

    override fun toString(): String {
        return "AddOrDeleteSellerFavoriteResponse(count=$count)"
    }


}
