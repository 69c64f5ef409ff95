package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.KeyValueType
import com.v2.model.BuyerLoyaltyState
import com.google.gson.annotations.SerializedName

/**
 * Maximum value for the loyal user status
 */
const val MAX_LOYAL_USER_STATUS = 100

/**
 * Base model for the response of the loyalty status service
 */
data class LoyaltyStatus(
    @SerializedName(value = "username") val username: String,
    @SerializedName(value = "userDescription") val userDescription: String?,
    @SerializedName(value = "loyalUser") val loyalUser: Boolean,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "buyerLoyaltyState") val buyerLoyaltyState: BuyerLoyaltyState,
    @SerializedName(value = "loyalUserStatus") val loyalUserStatus: Int,
    @SerializedName(value = "loyaltyAdvantages") val loyaltyAdvantages: String?,
    @SerializedName(value = "loyaltyAdvantagesBoldValues") val loyaltyAdvantagesBoldValues: List<String>?,
    @SerializedName(value = "loyalUserStatusMessage") val loyalUserStatusMessage: String?,
    @SerializedName(value = "loyalUserStatusMessageBoldValues") val loyalUserStatusMessageBoldValues: List<String>?,
    @SerializedName("startDate") val startDate: KeyValueType?,
    @SerializedName("endDate") val endDate: KeyValueType?,
) {

    /**
     * List of conditions for the user to whether it is active or not
     */
    fun isJoinActive(): Boolean = when (buyerLoyaltyState) {
        // Only NONE and NON_LOYAL are inactive; every other state, including any added later,
        // falls to else and counts as active.
        BuyerLoyaltyState.NONE,
        BuyerLoyaltyState.NON_LOYAL -> false

        else -> true
    }

    /**
     * List of conditions for the user to whether it is visible or not
     */
    fun isJoinVisible(): Boolean = when (buyerLoyaltyState) {
        // Independent of isJoinActive: a state outside all four listed here is both active and
        // visible.
        BuyerLoyaltyState.LOYALTY,
        BuyerLoyaltyState.LOYALTY_CONTINUING -> false

        else -> true
    }

    /**
     * Checks whether the loyal status reached max value
     */
    fun isLoyalStatusMax(): Boolean {
        // Exact equality, so a status above 100 returns false; only exactly 100 counts as max.
        return loyalUserStatus == MAX_LOYAL_USER_STATUS
    }
}
