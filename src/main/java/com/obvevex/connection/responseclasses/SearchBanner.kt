/*
 * Search banner whose Parcel code is generated by @Parcelize; only campaignBannerId is non-null,
 * while title, imageUrl and deeplink may be null.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchBanner(
    val campaignBannerId: Int,
    val title: String?,
    val imageUrl: String?,
    val deeplink: String?
) : Parcelable
