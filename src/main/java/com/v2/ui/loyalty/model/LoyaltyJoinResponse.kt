package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/**
 * Base model for the response of the loyalty join service
 */
data class LoyaltyJoinResponse(
    @c_2(value = "success") val success: Boolean,
) : BaseResponse()
