/*
 * Names and user id of a collection's owner, read from the JSON keys given in SerializedName.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OwnerInfo(
    @SerializedName("name") val name: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("nickName") val nickName: String,
    @SerializedName("userId") val userId: Int
)
