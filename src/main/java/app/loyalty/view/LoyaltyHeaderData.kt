/*
 * Header section model; status and corporate are optional and default to null.
 */
package app.loyalty.view

import com.v2.ui.loyalty.model.LoyaltyCorporate
import com.v2.ui.loyalty.model.LoyaltyHeader

data class LoyaltyHeaderData(
    val header: LoyaltyHeader?,
    val status: LoyaltyStatusData? = null,
    val corporate: LoyaltyCorporate? = null
)
