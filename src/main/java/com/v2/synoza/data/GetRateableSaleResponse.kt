package com.v2.synoza.data

import com.obvevex.connection.responseclasses.BaseResponse
import app.config2.RatingProfile
import app.config2.RatingState
import v8.c_2

/**
 * Every field is nullable, so a payload missing any key still yields an instance; callers must
 * null-check each value.
 */
data class GetRateableSaleResponse(
    @c_2("saleId")
    var saleId: Int?,

    @c_2("productId")
    var productId: Int?,

    @c_2("saleCode")
    var saleCode: String?,

    @c_2("status")
    var status: Int?,

    @c_2("title")
    var title: String?,

    @c_2("subtitle")
    var subtitle: String?,

    @c_2("thumbImageLink")
    var thumbImageLink: String?,

    @c_2("shortDescription")
    var shortDescription: String?,

    @c_2("ratingState")
    var ratingState: RatingState?,

    @c_2("profile")
    var profile: RatingProfile?
) : BaseResponse()
