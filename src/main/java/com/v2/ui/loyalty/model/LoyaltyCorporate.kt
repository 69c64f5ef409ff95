package com.v2.ui.loyalty.model

import v8.c_2

/**
 * All three fields are non-null strings with no defaults.
 */
data class LoyaltyCorporate(
    @c_2("username") val username: String,
    @c_2("title") val title: String,
    @c_2("description") val description: String
)
