/*
 * Groups the optional search banners with their display ratio and a title. Gson reads it from
 * JSON, and @Parcelize passes it between Android components; each SearchBanner inside is written
 * to the same parcel.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class SearchShowCase(
    @SerializedName("banners")
    val banners: List<SearchBanner>?,
    @SerializedName("bannerRatio")
    val bannerRatio: Double,
    @SerializedName("bannerTitle")
    val bannerTitle: String
) : Parcelable
