package com.v2.ui.loyalty.model

import v8.c_2

/**
 * Base model for holding the texts of the loyalty participation rules
 */
data class LoyaltyParticipationRule(
    @c_2(value = "description") val description: String,
    @c_2(value = "firstRule") val firstRule: String,
    @c_2(value = "secondRule") val secondRule: String,
    @c_2(value = "thirdRule") val thirdRule: String,
    @c_2(value = "title") val title: String,
)
