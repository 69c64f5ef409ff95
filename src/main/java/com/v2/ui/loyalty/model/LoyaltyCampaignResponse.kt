/*
 * Models the loyalty campaign payload that Gson fills from JSON, on top of BaseResponse. Each
 * section is nullable, so a key missing from the response leaves that section null.
 */
package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Offer, login and winners-club sections all use the one LoyaltyInfo type under different keys.
 */
data class LoyaltyCampaignResponse(
    @SerializedName("loyaltyAdvantage") val loyaltyAdvantage: LoyaltyAdvantage?,
    @SerializedName("loyaltyFaq") val loyaltyFaq: LoyaltyFaq?,
    @SerializedName("loyaltyHeader") val loyaltyHeader: LoyaltyHeader?,
    @SerializedName("loyaltyOfferInfo") val loyaltyOfferInfo: LoyaltyInfo?,
    @SerializedName("loyaltyLoginInfo") val loyaltyLoginInfo: LoyaltyInfo?,
    @SerializedName("loyaltyWinnersClubInfo") val loyaltyWinnersClubInfo: LoyaltyInfo?,
    @SerializedName("loyaltyBanner") val loyaltyBanner: LoyaltyBanner?,
    @SerializedName("loyaltyDeal") val loyaltyDeal: LoyaltyDeal?,
    @SerializedName("loyaltyDeals") val loyaltyDeals: LoyaltyDeals?
) : BaseResponse()
