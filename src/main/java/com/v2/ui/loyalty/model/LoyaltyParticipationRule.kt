package com.v2.ui.loyalty.model

import com.google.gson.annotations.SerializedName

/**
 * Base model for holding the texts of the loyalty participation rules
 */
data class LoyaltyParticipationRule(
    @SerializedName(value = "description") val description: String,
    @SerializedName(value = "firstRule") val firstRule: String,
    @SerializedName(value = "secondRule") val secondRule: String,
    @SerializedName(value = "thirdRule") val thirdRule: String,
    @SerializedName(value = "title") val title: String,
)
