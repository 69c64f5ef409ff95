/*
 * This is a titled list of Advantage entries taken from the advantages key.
 */
package com.v2.ui.loyalty.model

import com.google.gson.annotations.SerializedName

data class LoyaltyAdvantage(
    @SerializedName("advantages") val advantages: List<Advantage>,
    @SerializedName("title") val title: String
)
