/*
 * Request for one page of a collection's content, given the collection id, page number and page
 * size.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All three fields are non-null, so Gson always writes each of them to the JSON.
 */
@Keep
data class GetCollectionContentRequest(
    @SerializedName(value = "collectionId") val collectionId: String,
    @SerializedName(value = "page") val page: Int,
    @SerializedName(value = "pageLimit") val pageLimit: Int
)
