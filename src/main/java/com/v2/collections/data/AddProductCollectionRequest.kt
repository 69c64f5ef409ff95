/*
 * Request body for adding products; @Transient keeps collectionId out of the Gson JSON, leaving
 * only productIds.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddProductCollectionRequest(
    @Transient
    val collectionId: String,
    @SerializedName("productIds")
    val productIds: List<String>,
)
