/*
 * This is a title and content pair read by Gson and made Parcelable through Parcelize for Bundle
 * transport.
 */
package com.v2.ui.loyalty.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Faq(
    @SerializedName("content") val content: String,
    @SerializedName("title") val title: String
) : Parcelable
