/*
 * Parsed reply to a product removal from a collection, carrying the collectionId and productIds
 * fields from the JSON body.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse

@Keep
data class RemoveProductCollectionResponse(
    @SerializedName("collectionId") var collectionId: String,
    @SerializedName("productIds") var productIds: List<String>
): BaseResponse()
