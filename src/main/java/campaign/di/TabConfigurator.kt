/*
 * Lets a TabLayoutMediator label each tab with the view model's title for that position, which is
 * empty when none exists.
 */
package campaign.di

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabConfigurator(
    private val viewModel: CampaignsViewModel
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(viewModel.getTabTitle(position))
    }
}
