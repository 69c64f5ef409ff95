/*
 * Wraps one LoyaltyInfo in a LoyaltyInfoCell and pairs it with LoyaltyInfoViewType to form a list
 * cell description.
 */
package app.profile.di

import app.loyalty2.LoyaltyInfoViewType
import com.v2.ui.loyalty.model.LoyaltyInfo
import com.v2.ui.recyclerview.CellDescription

class LoyaltyCellFactory(

    ) {
        fun createCell(loyaltyInfo: LoyaltyInfo): CellDescription {
            val cellModel = LoyaltyInfoCell(loyaltyInfo)
            return CellDescription(LoyaltyInfoViewType, cellModel)
        }
    }
