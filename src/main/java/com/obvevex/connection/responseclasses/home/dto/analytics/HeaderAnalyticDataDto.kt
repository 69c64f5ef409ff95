/*
 * Carries optional action, label and category values from the same-named JSON keys; every field
 * defaults to null, and @Parcelize generates the parceling.
 */
package com.obvevex.connection.responseclasses.home.dto.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class HeaderAnalyticDataDto(
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("category")
    val category: String? = null
) : Parcelable
