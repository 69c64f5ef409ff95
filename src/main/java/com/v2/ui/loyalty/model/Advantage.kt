/*
 * Gson maps the animationName, description and title JSON keys onto one advantage entry.
 */
package com.v2.ui.loyalty.model

import com.google.gson.annotations.SerializedName

data class Advantage(
    @SerializedName("animationName") val animationName: String,
    @SerializedName("description") val description: String,
    @SerializedName("title") val title: String
)
