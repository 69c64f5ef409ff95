/*
 * Links banner callbacks to analytics and navigation: the primary action reports a banner view,
 * the secondary drops pending events, and a click reports the selection and then navigates.
 */
package app.home.navigation

import app.ClickCallbacks
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import navigation.NavigationClick

class BannerClickAction constructor(
    private val navigationClickListener: NavigationClick,
    private val analyticHelper: FeedAnalyticsHelper

) : ClickCallbacks {
    override fun onPrimaryAction() {
        analyticHelper.reportBannerView()
    }

    override fun onSecondaryAction() {
        analyticHelper.clearPendingEvents()
    }

    override fun onClick() {
        // Analytics is reported before navigation starts.
        analyticHelper.reportBannerSelect()
        navigationClickListener.onClick()
    }
}
