/*
 * Cell model holding amount, description and validity text, with decoration delegated to the given
 * CellDecoration. Its id hashes the three texts, so cells with equal text share an id.
 */
package jalvanex

import app.ClickAction
import app.LiveDataHasher
import app.NoOpClickListener
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

class JalvaNexCell(
    val amount: String,
    val description: String,
    val validityDate: String,
    private val campaignPageClickListener: ClickAction,
    private val campaignLandingPageClickListener: ClickAction,
    private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(amount, description, validityDate)

    /**
     * A link counts as present unless its listener is a NoOpClickListener.
     */
    fun hasLandingPage() = campaignLandingPageClickListener !is NoOpClickListener

    fun hasCampaignPage() = campaignPageClickListener !is NoOpClickListener

    fun onLandingPageClicked() = campaignLandingPageClickListener.onClick()

    /**
     * Fires the campaign page listener.
     */
    fun onLandingPageSelected() = campaignPageClickListener.onClick()
}
