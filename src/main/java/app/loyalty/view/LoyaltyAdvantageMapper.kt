/*
 * Turns loyalty Advantage models into recycler cell descriptions. Each one pairs
 * LoyaltyAdvantageCellType with a LoyaltyAdvantageCellModel copied from the advantage's animation
 * name, title and description.
 */
package app.loyalty.view

import com.v2.ui.loyalty.model.Advantage
import com.v2.ui.recyclerview.CellDescription

object LoyaltyAdvantageMapper {
    fun toCellModels(advantages: List<Advantage>?): List<CellDescription> {
        // Null input and an empty list both return an empty list.
        if (advantages.isNullOrEmpty()) {
            return emptyList()
        }

        return advantages.map { advantage ->
            CellDescription(
                LoyaltyAdvantageCellType,
                LoyaltyAdvantageCellModel(
                    animationName = advantage.animationName,
                    title = advantage.title,
                    description = advantage.description
                )
            )
        }
    }
}
