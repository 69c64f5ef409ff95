package app.loyalty.view

import com.v2.ui.loyalty.model.LoyaltyParticipationRule

/**
 * The loyalty participation rule that the rule card binds.
 */
data class DataModel(val rule: LoyaltyParticipationRule)
