/*
 * Holds catalog average and count values, parcelled by @Parcelize.
 */
package com.v2.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCatalogModel(
    var average: String?,

    var catalogId: Int,

    var err: Int,

    var totalCount: Int
) : Parcelable {
    /**
     * Scales the parsed average by 20, so "4.5" gives 90.0, and null or non-numeric text gives
     * 0.0.
     */
    val averageAsDouble: Double
        get() = (average?.toDoubleOrNull() ?: 0.0) * 20

    val totalCountAsString: String
        get() {
            return "($totalCount)"
        }
}
