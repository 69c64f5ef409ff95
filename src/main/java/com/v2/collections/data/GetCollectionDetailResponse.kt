/*
 * Holds a parsed collection detail reply: the collection, its owner, its products and the iterable
 * and editable flags.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse

/**
 * Gson skips the transient currentPage and nextPage, so they hold only what calling code sets.
 */
@Keep
data class GetCollectionDetailResponse(
    @Transient var currentPage:Int? = null,
    @Transient var nextPage:Int? = null,
    @SerializedName("iterable") var iterable: Boolean,
    @SerializedName("collection") val collection: Collection,
    @SerializedName("ownerInfo") val ownerInfo: OwnerInfo,
    @SerializedName("products") val products: List<CollectionProduct>,
    @SerializedName("editable") var editable: Boolean): BaseResponse()
