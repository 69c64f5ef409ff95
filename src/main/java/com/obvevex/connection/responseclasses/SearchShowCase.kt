package com.obvevex.connection.responseclasses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import v8.c_2

/**
 * banners may be null; SearchBanner must stay Parcelable for this class to parcel.
 */
@Parcelize
data class SearchShowCase(
    @c_2("banners")
    val banners: List<SearchBanner>?,
    @c_2("bannerRatio")
    val bannerRatio: Double,
    @c_2("bannerTitle")
    val bannerTitle: String
) : Parcelable
