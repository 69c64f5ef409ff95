/*
 * Holds the decoded loyalty reply, in which Gson fills each property from the JSON key named in
 * its annotation, and it inherits the shared fields of BaseResponse.
 */
package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Offer info and login info share the LoyaltyInfo type, and status, login info and corporate data
 * may be null.
 */
data class LoyaltyStatusResponse(
    @SerializedName("loyaltyAdvantage")
    val loyaltyAdvantage: LoyaltyAdvantage,
    @SerializedName("loyaltyFaq")
    val loyaltyFaq: LoyaltyFaq,
    @SerializedName("loyaltyHeader")
    val loyaltyHeader: LoyaltyHeader,
    @SerializedName("loyaltyOfferInfo")
    val loyaltyOfferInfo: LoyaltyInfo,
    @SerializedName("loyaltyParticipationRule")
    val loyaltyParticipationRule: LoyaltyParticipationRule,
    @SerializedName("loyaltyStatus")
    val loyaltyStatus: LoyaltyStatus?,
    @SerializedName("loyaltyLoginInfo")
    val loyaltyLoginInfo: LoyaltyInfo?,
    @SerializedName("loyaltyCorporate")
    val loyaltyCorporate: LoyaltyCorporate?
) : BaseResponse()
