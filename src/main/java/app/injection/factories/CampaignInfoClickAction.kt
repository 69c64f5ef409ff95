/*
 * Click action that opens an info dialog with a fixed title and the given text as its message, and
 * does nothing when the text is null.
 */
package app.injection.factories

import android.content.Context
import app.ClickAction
import app.DialogHelper
import com.elrino.R

class CampaignInfoClickAction(val info: String?,
                              private val context: Context,
                              private val dialogHelper: DialogHelper): ClickAction {

    override fun onClick() {
        info ?: return
        dialogHelper.showInfoDialog(context) {
            setTitle(R.string.campaign_info_title)
            setMessage(info)
        }
    }
}
