/*
 * Gson-mapped response describing one sale that can be rated: its ids, status, display texts,
 * thumbnail link, rating state and profile. Every field is nullable, so a caller must check each
 * one before use.
 */
package com.v2.synoza.data

import com.obvevex.connection.responseclasses.BaseResponse
import app.config2.RatingProfile
import app.config2.RatingState
import com.google.gson.annotations.SerializedName

data class GetRateableSaleResponse(
    @SerializedName("saleId")
    var saleId: Int?,

    @SerializedName("productId")
    var productId: Int?,

    @SerializedName("saleCode")
    var saleCode: String?,

    @SerializedName("status")
    var status: Int?,

    @SerializedName("title")
    var title: String?,

    @SerializedName("subtitle")
    var subtitle: String?,

    @SerializedName("thumbImageLink")
    var thumbImageLink: String?,

    @SerializedName("shortDescription")
    var shortDescription: String?,

    @SerializedName("ratingState")
    var ratingState: RatingState?,

    @SerializedName("profile")
    var profile: RatingProfile?
) : BaseResponse()
