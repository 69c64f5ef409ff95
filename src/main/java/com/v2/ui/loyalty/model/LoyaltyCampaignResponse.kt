package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.BaseResponse
import v8.c_2

/**
 * Every section is nullable, so a response may hold any subset; three sections share the
 * LoyaltyInfo type.
 */
data class LoyaltyCampaignResponse(
    @c_2("loyaltyAdvantage") val loyaltyAdvantage: LoyaltyAdvantage?,
    @c_2("loyaltyFaq") val loyaltyFaq: LoyaltyFaq?,
    @c_2("loyaltyHeader") val loyaltyHeader: LoyaltyHeader?,
    @c_2("loyaltyOfferInfo") val loyaltyOfferInfo: LoyaltyInfo?,
    @c_2("loyaltyLoginInfo") val loyaltyLoginInfo: LoyaltyInfo?,
    @c_2("loyaltyWinnersClubInfo") val loyaltyWinnersClubInfo: LoyaltyInfo?,
    @c_2("loyaltyBanner") val loyaltyBanner: LoyaltyBanner?,
    @c_2("loyaltyDeal") val loyaltyDeal: LoyaltyDeal?,
    @c_2("loyaltyDeals") val loyaltyDeals: LoyaltyDeals?
) : BaseResponse()
