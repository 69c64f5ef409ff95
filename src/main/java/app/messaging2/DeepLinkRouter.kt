/*
 * Opens the messaging tab for a message deep link, picking the system tab when the message text
 * mentions the app name and the user tab otherwise.
 */
package app.messaging2

import app.ContextResources
import app.NavigationManager
import cardtek.masterpass.R
import com.v2.model.MessagingModels.ConversationType
import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment
import deeplink.messages.MessagesDeepLinkData
import java.util.Locale

class DeepLinkRouter(
    private val ggFragmentManager: NavigationManager,
    private val resourceHelper: ContextResources
) {

    fun handleDeepLink(deepLinkData: MessagesDeepLinkData) {
        val conversationType = if (mentionsAppName(deepLinkData.message)) {
            ConversationType.SYSTEM
        } else {
            ConversationType.USER
        }

        val fragment = MessagingTabFragment.Companion.newInstance(conversationType)
        ggFragmentManager.showFragment(fragment, false)
    }

    // True when the lower-cased text contains the lower-cased app name
    private fun mentionsAppName(text: String?): Boolean {
        // Null or empty text gives false and so the user tab; Locale.ROOT keeps case folding the
        // same on every device locale, avoiding rules like the Turkish dotless i.
        return !text.isNullOrEmpty() && text.lowercase(Locale.ROOT)
            .contains(resourceHelper.getString(R.string.app_name).lowercase(Locale.ROOT))
    }
}
