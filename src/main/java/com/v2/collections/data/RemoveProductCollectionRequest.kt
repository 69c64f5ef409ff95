/*
 * Body for removing products from a collection; Gson writes only productIds, since collectionId is
 * transient.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RemoveProductCollectionRequest(
    @Transient val collectionId:String,
    @SerializedName("productIds") val productIds:List<String>
)
