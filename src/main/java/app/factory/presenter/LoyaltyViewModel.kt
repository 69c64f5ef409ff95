/*
 * Exposes loyalty screen data from a LoyaltyMembershipViewModel source as LiveData fields, mapping
 * the info list into cells through LoyaltyCellsMapper and the FAQ into FaqData. hasLink and
 * hasDescription turn the link and description streams into visibility flags, reload asks the
 * source to refresh, and shareLink passes the source's deep link to the navigator.
 */
package app.factory.presenter

import androidx.lifecycle.LiveData
import app.base.BaseViewModel
import app.deeplink3.PaymentAwareDeepLinkNavigator
import app.loyalty.view.FaqData
import app.profile.di.LoyaltyCellsMapper
import extensions.mapLiveData
import loyalty.membership.LoyaltyMembershipViewModel

class LoyaltyViewModel constructor(private val repository: LoyaltyMembershipViewModel,
                                   private val infoUICreator: LoyaltyCellsMapper,
                                   private val navigatorProxy: PaymentAwareDeepLinkNavigator) : BaseViewModel() {

    val title = repository.getHeaderTitle()
    val description = repository.getHeaderDescription()
    val link = repository.getTitle()
    val footnote = repository.getButtonTitle()
    val cells = repository.getLoyaltyInfoList().mapLiveData { infoUICreator.buildCells(it) }
    /**
     * A null FAQ value maps to null rather than to an empty FaqData.
     */
    val faq = repository.getLoyaltyFaq().mapLiveData { it?.let { FaqData(it) } }
    val events = repository.getErrorMessage()
    val enabled = repository.getLoading()

    fun hasLink(): LiveData<Boolean> {
        return link.mapLiveData { !it.isNullOrEmpty() }
    }

    fun hasDescription(): LiveData<Boolean> {
        return description.mapLiveData { !it.isNullOrEmpty() }
    }

    fun reload(){
        repository.refresh()
    }

    fun shareLink() {
        val deepLink = repository.getDeepLink()
        navigatorProxy.navigate(deepLink)
    }

}
