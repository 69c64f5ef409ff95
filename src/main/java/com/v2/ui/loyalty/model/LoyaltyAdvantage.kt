package com.v2.ui.loyalty.model

import v8.c_2

/**
 * One section title over a list of advantages, which may be empty.
 */
data class LoyaltyAdvantage(
    @c_2("advantages") val advantages: List<Advantage>,
    @c_2("title") val title: String
)
