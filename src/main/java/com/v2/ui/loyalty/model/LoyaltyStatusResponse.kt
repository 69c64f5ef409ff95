package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/**
 * The last three fields are nullable, so callers must handle a response lacking status, login info
 * or corporate data.
 */
data class LoyaltyStatusResponse(
    @c_2("loyaltyAdvantage")
    val loyaltyAdvantage: LoyaltyAdvantage,
    @c_2("loyaltyFaq")
    val loyaltyFaq: LoyaltyFaq,
    @c_2("loyaltyHeader")
    val loyaltyHeader: LoyaltyHeader,
    @c_2("loyaltyOfferInfo")
    val loyaltyOfferInfo: LoyaltyInfo,
    @c_2("loyaltyParticipationRule")
    val loyaltyParticipationRule: LoyaltyParticipationRule,
    @c_2("loyaltyStatus")
    val loyaltyStatus: LoyaltyStatus?,
    @c_2("loyaltyLoginInfo")
    val loyaltyLoginInfo: LoyaltyInfo?,
    @c_2("loyaltyCorporate")
    val loyaltyCorporate: LoyaltyCorporate?
) : BaseResponse()
