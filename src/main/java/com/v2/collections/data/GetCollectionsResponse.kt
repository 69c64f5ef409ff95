/*
 * Holds a parsed list of collections together with the server's totalCount, which is kept apart
 * from the list's own size.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse

@Keep
data class GetCollectionsResponse(
    @SerializedName("totalCount") val totalCount:Long,
    @SerializedName("collections") val collections:List<Collection>): BaseResponse()
