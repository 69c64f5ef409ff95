/*
 * Carries a LoyaltyStatus together with the ClickAction that goes with it.
 */
package app.loyalty.view

import app.ClickAction
import com.v2.ui.loyalty.model.LoyaltyStatus

data class LoyaltyStatusData(
    val status: LoyaltyStatus,
    val clickListener: ClickAction
)
