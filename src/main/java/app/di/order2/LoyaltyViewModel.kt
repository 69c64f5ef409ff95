/*
 * Loads the loyalty campaign through a use-case controller and splits the successful response into
 * one LiveData per page section. Every section state derives from campaignState, so it is null
 * while nothing has succeeded, after an error, or when the response lacks that section. The error
 * and loading flags come straight from the controller's result and load state. Taps inside
 * sections come out as deepLinkEvent and loginEvent for the screen to consume. Calling reload
 * sends a new request, and its result refreshes every derived state.
 */
package app.di.order2

import android.view.View
import androidx.lifecycle.LiveData
import app.ResultState
import app.base.BaseViewModel
import app.loyalty.view.FaqData
import app.loyalty.view.LoyaltyAdvantageData
import app.loyalty.view.LoyaltyAdvantageMapper
import app.loyalty.view.LoyaltyBannerData
import app.loyalty.view.LoyaltyDailyDealData
import app.loyalty.view.LoyaltyDailyDealsData
import app.loyalty.view.LoyaltyHeaderData
import app.loyalty.view.LoyaltyLoginData
import app.loyalty.view.WinnerClubData
import com.v2.ui.loyalty.model.LoyaltyCampaignResponse
import datasource.ContentTrigger
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.mapLiveData
import navigation.Navigator

class LoyaltyViewModel(loyaltyCampaignUseCase: LoyaltyCampaignUseCase) : BaseViewModel() {

    private val campaignLoader =
        UseCaseControllerImpl.factory.create<Unit, LoyaltyCampaignResponse>(
            loyaltyCampaignUseCase, UseCaseRequest(Unit)
        )

    /**
     * Keeps only successful data, so an Error or any other state maps to null.
     */
    private val campaignState: LiveData<LoyaltyCampaignResponse?> =
        campaignLoader.result.mapLiveData { result ->
            (result as? ResultState.Success)?.data
        }

    /**
     * True only for an Error result; a success or any other state reads as false.
     */
    val errorState: LiveData<Boolean> = campaignLoader.result.mapLiveData { state ->
            state is ResultState.Error
        }

    val loadingState: LiveData<Boolean> = campaignLoader.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }

    val deepLinkEvent: MutableContent<String> = MutableContent()
    val loginEvent = ContentTrigger()
    val retryEvent = ContentTrigger()

    /**
     * Both must be assigned before a campaign result is mapped into dealState, dealsState or
     * bannerState, because reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator
    lateinit var bannerClickHandlerProvider: BannerActionProvider

    /**
     * A fresh ProductCellMapper built on navigator turns the single deal into a product cell.
     */
    val dealState: LiveData<LoyaltyDailyDealData?> = campaignState.mapLiveData { campaign ->
        campaign?.loyaltyDeal?.let { dailyDeal ->
            LoyaltyDailyDealData(
                title = dailyDeal.title,
                productCellModel = ProductCellMapper(navigator).mapToCell(dailyDeal.deal),

                )
        }
    }

    val dealsState: LiveData<LoyaltyDailyDealsData?> = campaignState.mapLiveData { campaign ->
            campaign?.loyaltyDeals?.let { dailyDeals ->
            LoyaltyDailyDealsData(
                title = dailyDeals.title,
                items = ProductCellMapper(navigator).mapToCells(dailyDeals.deals),
            )
        }
    }

    val bannerState: LiveData<LoyaltyBannerData?> = campaignState.mapLiveData { campaign ->
        campaign?.loyaltyBanner?.let { banner ->
            LoyaltyBannerData(
                bannerTitle = banner.bannerTitle,
                banner = TabbedImageSliderMapper(
                    bannerClickHandlerProvider
                ).toSliderCell(banner.banner),
            )
        }
    }

    val headerState: LiveData<LoyaltyHeaderData?> = campaignState.mapLiveData { campaign ->
        campaign?.loyaltyHeader?.let { LoyaltyHeaderData(it) }
    }

    val advantagesState: LiveData<LoyaltyAdvantageData?> = campaignState.mapLiveData { campaign ->
        campaign?.loyaltyAdvantage?.let { advantageInfo ->
            LoyaltyAdvantageData(
                title = advantageInfo.title,
                items = LoyaltyAdvantageMapper.toCellModels(advantageInfo.advantages)
            )
        }
    }

    val loginInfoState: LiveData<LoyaltyLoginData?> = campaignState.mapLiveData { campaign ->
        campaign?.loyaltyLoginInfo?.let {
            // Passes onLoginClicked, so a tap in the login section raises loginEvent.
            LoyaltyLoginData(it, ::onLoginClicked)
        }
    }

    val winnersClubState: LiveData<WinnerClubData?> = campaignState.mapLiveData { campaign ->
        campaign?.loyaltyWinnersClubInfo?.let {
            // Deep links clicked in the winners club section are republished through
            // deepLinkEvent.
            WinnerClubData(it, ::onClickDeepLink)
        }
    }

    val faqState: LiveData<FaqData?> =  campaignState.mapLiveData { campaign ->
        campaign?.loyaltyFaq?.let {
            // The labeled return yields FaqData from the lambda; when the FAQ is missing, let is
            // skipped and the result is null.
            return@mapLiveData FaqData(it)
        }
    }

    private fun onClickDeepLink(deepLink: String) {
        deepLinkEvent.setValue(deepLink)
    }

    private fun onLoginClicked() {
        loginEvent.trigger()
    }

    /**
     * Only raises retryEvent and does not reload by itself.
     */
    fun onRetryClicked(view: View) {
        retryEvent.trigger()
    }

    fun reload() {
        campaignLoader.load(UseCaseRequest(Unit))
    }
}
