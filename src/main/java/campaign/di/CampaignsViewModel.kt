/*
 * Exposes the repository's campaigns response as view pager cells and a selected tab index, plus
 * tab-title lookup and retry for the screen. Both LiveData fields derive from the same response
 * stream. Tab selections post back into the selected index.
 */
package campaign.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.campaign2.CampaignsViewModel as CampaignsRepository
import com.v2.campaign.model.CampaignsResponse
import com.v2.ui.recyclerview.CellDescription
import extensions.mapLiveData

class CampaignsViewModel(
    private val campaignsRepository: CampaignsRepository,
    private val viewPagerCellFactory: CampaignViewPagerCellFactory,
    val showRetry: LiveData<Boolean>,
    val shimmerVisibility: LiveData<Boolean>
) : BaseViewModel() {
    val cells: LiveData<List<CellDescription>> = campaignsRepository.campaignsResponseLiveData.mapLiveData { viewPagerCellFactory.buildCells(it) }
    /**
     * Cast to MutableLiveData so onTabSelected can post taps into the same stream; the cast throws
     * if mapLiveData returns another LiveData type.
     */
    val selectedTab: MutableLiveData<Int> = campaignsRepository.campaignsResponseLiveData.mapLiveData(ResponseSelectedIndex) as MutableLiveData<Int>
    val onTabSelected: Function1<Int, Unit> = { selectedTab.postValue(it) }

    fun getTabTitle(position: Int): CharSequence {
        // A position with no description gives an empty title instead of null.
        return campaignsRepository.getDescriptionAt(position) ?: ""
    }

    fun retry() {
        campaignsRepository.refresh()
    }

    private object ResponseSelectedIndex : Function1<CampaignsResponse?, Int> {
        /**
         * A null response or a missing selectedIndex selects the first tab, index 0.
         */
        override fun invoke(value: CampaignsResponse?): Int = value?.selectedIndex ?: 0
    }
}
