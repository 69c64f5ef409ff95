package com.v2.collections.data

import androidx.annotation.Keep
import v8.SerializedName

@Keep
data class AddProductCollectionRequest(
    @Transient
    val collectionId: String,
    @SerializedName("productIds")
    val productIds: List<String>,
)
