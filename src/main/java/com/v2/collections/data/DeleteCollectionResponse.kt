/*
 * Response to a delete call, extending ClsResponseBaseWithResult with the collectionId read from
 * the JSON.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult

/**
 * collectionId is a var, so it can be reassigned after parsing.
 */
@Keep
data class DeleteCollectionResponse (
    @SerializedName(value = "collectionId")
    var collectionId: String
) : ClsResponseBaseWithResult()
