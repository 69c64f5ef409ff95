/*
 * Request carrying a collection title plus an optional collection id and optional product ids,
 * serialized by Gson.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Product ids are strings here, while CollectionProduct reads productId as an Int.
 */
@Keep
data class CreateOrUpdateCollectionRequest(
    @SerializedName(value = "collectionTitle") val collectionTitle: String,
    @SerializedName(value = "collectionId") val collectionId: String?,
    @SerializedName(value = "productIds") val productIds: List<String>?,
)
