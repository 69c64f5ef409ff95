/*
 * Shows a new campaigns fragment through the navigation manager, passing false as showFragment's
 * second argument.
 */
package campaign.di

import app.NavigationManager
import com.v2.campaign.CampaignsFragment

class CampaignsNavigator(private val ggFragmentManager: NavigationManager) {
    fun openCampaigns() {
        ggFragmentManager.showFragment(CampaignsFragment.newInstance(), false)
    }
}
