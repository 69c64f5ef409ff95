package com.v2.ui.loyalty.model

import com.obvevex.connection.responseclasses.KeyValueType
import com.v2.model.BuyerLoyaltyState
import v8.c_2

/**
 * Maximum value for the loyal user status
 */
const val MAX_LOYAL_USER_STATUS = 100

/**
 * Base model for the response of the loyalty status service
 */
data class LoyaltyStatus(
    @c_2(value = "username") val username: String,
    @c_2(value = "userDescription") val userDescription: String?,
    @c_2(value = "loyalUser") val loyalUser: Boolean,
    @c_2(value = "description") val description: String?,
    @c_2(value = "buyerLoyaltyState") val buyerLoyaltyState: BuyerLoyaltyState,
    @c_2(value = "loyalUserStatus") val loyalUserStatus: Int,
    @c_2(value = "loyaltyAdvantages") val loyaltyAdvantages: String?,
    @c_2(value = "loyaltyAdvantagesBoldValues") val loyaltyAdvantagesBoldValues: List<String>?,
    @c_2(value = "loyalUserStatusMessage") val loyalUserStatusMessage: String?,
    @c_2(value = "loyalUserStatusMessageBoldValues") val loyalUserStatusMessageBoldValues: List<String>?,
    @c_2("startDate") val startDate: KeyValueType?,
    @c_2("endDate") val endDate: KeyValueType?,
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
