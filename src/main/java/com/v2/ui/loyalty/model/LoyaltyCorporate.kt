/*
 * Holds a username, title and description that Gson maps from matching JSON keys.
 */
package com.v2.ui.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyCorporate(
    @SerializedName("username") val username: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String
)
