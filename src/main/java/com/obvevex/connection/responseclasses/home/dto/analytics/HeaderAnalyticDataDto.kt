package com.obvevex.connection.responseclasses.home.dto.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import v8.c_2

/**
 * Parcelize generates the parcel code. Every field defaults to null, so any may be absent.
 */
@Parcelize
data class HeaderAnalyticDataDto(
    @c_2("action")
    val action: String? = null,
    @c_2("label")
    val label: String? = null,
    @c_2("category")
    val category: String? = null
) : Parcelable
