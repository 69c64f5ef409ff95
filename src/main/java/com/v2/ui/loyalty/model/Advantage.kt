package com.v2.ui.loyalty.model

import v8.c_2

/**
 * Every field is a non-null String with no default.
 */
data class Advantage(
    @c_2("animationName") val animationName: String,
    @c_2("description") val description: String,
    @c_2("title") val title: String
)
