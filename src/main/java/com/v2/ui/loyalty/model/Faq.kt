package com.v2.ui.loyalty.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import v8.c_2

/**
 * Parcelable, so it can be put in a Bundle.
 */
@Parcelize
data class Faq(
    @c_2("content") val content: String,
    @c_2("title") val title: String
) : Parcelable
