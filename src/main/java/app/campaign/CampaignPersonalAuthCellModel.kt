/*
 * Holds the personal-auth cell's texts and click action, and hands all CellDecoration members to
 * the wrapped decoration.
 */
package app.campaign

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class CampaignPersonalAuthCellModel(
    val title: String,
    val description: String,
    val buttonTitle: String,
    val clickListener: ClickAction,
    private val cellDecoration: CellDecoration
): CellModel, CellDecoration by cellDecoration {
    /**
     * The id hashes only the three texts, so two models with equal texts share an id whatever
     * their click action or decoration.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(
        title,
        description,
        buttonTitle
    )
}
