package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Base model for the response of the loyalty join service
 */
data class LoyaltyJoinResponse(
    @SerializedName(value = "success") val success: Boolean,
) : BaseResponse()
