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

    val title = repository.headerTitle
    val description = repository.headerDescription
    val link = repository.title
    val footnote = repository.buttonTitle
    val cells = repository.loyaltyInfoList.mapLiveData { infoUICreator.buildCells(it) }
    /**
     * A null FAQ value stays null rather than becoming an empty FaqData.
     */
    val faq = repository.loyaltyFaq.mapLiveData { it?.let { FaqData(it) } }
    val events = repository.errorMessage
    val enabled = repository.loading

    /**
     * Each call invokes mapLiveData anew. A null link and an empty link both count as no link.
     */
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
        val deepLink = repository.deepLink
        navigatorProxy.navigate(deepLink)
    }

}
