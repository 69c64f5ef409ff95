/*
 * Plain enum listing five buyer loyalty states, with no Gson or Parcelable mapping.
 */
package com.v2.model

enum class BuyerLoyaltyState {
    NONE,
    NON_LOYAL,
    POTENTIAL,
    LOYALTY,
    LOYALTY_CONTINUING
}
