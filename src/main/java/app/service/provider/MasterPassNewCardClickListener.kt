/*
 * Handles a tap on the new-card cell by first navigating to the save-card screen and then
 * reporting the save to analytics.
 */
package app.service.provider

import app.ClickAction
import app.model.MasterpassAnalytics
import app.masterpass4.VerifyDialogRouter

class MasterPassNewCardClickListener(
        private val savedCardsNavigator: VerifyDialogRouter,
        private val saveCardAnalyticsReporter: MasterpassAnalytics
) : ClickAction {

    override fun onClick() {
        savedCardsNavigator.navigateToSaveCard()
        saveCardAnalyticsReporter.trackSave()
    }

}
