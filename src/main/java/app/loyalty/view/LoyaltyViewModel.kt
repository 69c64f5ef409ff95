/*
 * Drives the loyalty screen: a controller runs the status use case, its result is reduced to the
 * success payload, and that payload is split into one LiveData per section (header, advantages,
 * login, rules, offer, FAQ). Each section mapper returns null when its part is absent. Loading and
 * error mediators are fed both by the controller and by the join flow, which starts from the
 * header status click, shows loading, runs JoinUseCase and, on a successful reply, reloads the
 * status.
 */
package app.loyalty.view

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ClickActionFactory
import app.ResultState
import app.base.BaseViewModel
import com.elrino.R
import com.v2.ui.loyalty.model.LoyaltyAdvantage
import com.v2.ui.loyalty.model.LoyaltyCorporate
import com.v2.ui.loyalty.model.LoyaltyFaq
import com.v2.ui.loyalty.model.LoyaltyHeader
import com.v2.ui.loyalty.model.LoyaltyInfo
import com.v2.ui.loyalty.model.LoyaltyJoinResponse
import com.v2.ui.loyalty.model.LoyaltyParticipationRule
import com.v2.ui.loyalty.model.LoyaltyStatus
import com.v2.ui.loyalty.model.LoyaltyStatusResponse
import datasource.ContentTrigger
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import datasource.UseCaseRequest
import extensions.mapLiveData

class LoyaltyViewModel(
    loyaltyStatusUseCase: LoyaltyStatusUseCase,
    private val loyaltyJoinUseCase: JoinUseCase,
) : BaseViewModel() {

    /**
     * Created with a Unit request; refresh and a successful join call load on it again to refetch
     * the status.
     */
    private val resultStateUseCaseController =
        UseCaseControllerImpl.create(loyaltyStatusUseCase, UseCaseRequest(Unit))

    /**
     * Any non-Success result, such as Error, maps to null, which makes every section mapper below
     * return null as well.
     */
    private val loadedData: LiveData<LoyaltyStatusResponse?> =
        resultStateUseCaseController.result.mapLiveData { (it as? ResultState.Success)?.data }

    val headerData: LiveData<LoyaltyHeaderData?> = loadedData.mapLiveData {
        toHeaderData(it?.loyaltyHeader, it?.loyaltyStatus, it?.loyaltyCorporate)
    }

    val advantageData: LiveData<LoyaltyAdvantageData?> = loadedData.mapLiveData {
        toAdvantageData(it?.loyaltyAdvantage)
    }

    val loginData: LiveData<LoyaltyLoginData?> = loadedData.mapLiveData {
        toLoginData(it?.loyaltyLoginInfo)
    }

    val ruleData: LiveData<DataModel?> = loadedData.mapLiveData {
        toRuleData(it?.loyaltyParticipationRule)
    }

    val offerData: LiveData<LoyaltyOfferData?> = loadedData.mapLiveData {
        toOfferData(it?.loyaltyOfferInfo)
    }

    val faqData: LiveData<FaqData?> = loadedData.mapLiveData {
        toFaqData(it?.loyaltyFaq)
    }

    // true when the status request ended in an error
    private val isLoading = resultStateUseCaseController.result.mapLiveData {
        it is ResultState.Error
    }

    val messages = MutableContent<String>()

    val loginEvent = ContentTrigger()

    /**
     * Written from two places, the controller's load state and the join flow, so whichever sets it
     * last wins.
     */
    val loadingState = MediatorLiveData<Boolean>()

    val joinEvent = ContentTrigger()

    /**
     * Carries a string resource id; it is written with postValue, so it can be called from any
     * thread and the value reaches observers on the main thread.
     */
    val errorMessageRes = MediatorLiveData<Int>()

    init {
        loadingState.addSource(resultStateUseCaseController.loadState) {
            onLoadingChanged(it)
        }
        errorMessageRes.addSource(isLoading) {
            onErrorFlag(it)
        }
    }

    private fun onLoadingChanged(loadingState: UseCaseController.LoadState) {
        this.loadingState.setValue(loadingState == UseCaseController.LoadState.LOADING)
    }

    /**
     * A false value is ignored, so an earlier error message stays in errorMessageRes until
     * something replaces it.
     */
    private fun onErrorFlag(loading: Boolean?) {
        if (loading == true) errorMessageRes.postValue(R.string.errorUnexpected)
    }

    /**
     * Only fires joinEvent for the view to react to; the join request itself starts from the
     * header status click action.
     */
    fun onJoinClicked(view: View) {
        joinEvent.trigger()
    }

    private fun emitMessage(message: String) {
        messages.setValue(message)
    }

    /**
     * Shows loading before the request; both the success and the fail paths set it back to false.
     */
    private fun onJoinRequested() {
        loadingState.setValue(true)
        loyaltyJoinUseCase.execute(onSuccess = ::onSuccessLoyaltyJoin, onFail = {
            showError()
        })
    }

    fun refresh() {
        resultStateUseCaseController.load(UseCaseRequest(Unit))
    }

    private fun showError() {
        loadingState.setValue(false)
        errorMessageRes.postValue(R.string.errorUnexpected)
    }

    private fun emitLoginEvent() {
        loginEvent.trigger()
    }

    /**
     * When success is false the loading flag is cleared, but no message is shown and no reload
     * happens.
     */
    private fun onSuccessLoyaltyJoin(loyaltyJoinResponse: LoyaltyJoinResponse) {
        loadingState.setValue(false)
        if (loyaltyJoinResponse.success)
            resultStateUseCaseController.load(UseCaseRequest(Unit))

    }

    private fun toAdvantageData(loyaltyAdvantage: LoyaltyAdvantage?): LoyaltyAdvantageData? {
        return if (loyaltyAdvantage == null) null else LoyaltyAdvantageData(
            title = loyaltyAdvantage.title,
            items = LoyaltyAdvantageMapper.toCellModels(loyaltyAdvantage.advantages)
        )
    }

    private fun toFaqData(loyaltyFaq: LoyaltyFaq?): FaqData? {
        return if (loyaltyFaq == null) null else FaqData(loyaltyFaq)
    }

    /**
     * A null header drops the whole section even if status or corporate are present; a present
     * status gets a click action that starts the join request.
     */
    private fun toHeaderData(
        header: LoyaltyHeader?,
        status: LoyaltyStatus?,
        corporate: LoyaltyCorporate?
    ): LoyaltyHeaderData? {
        return header?.let {
            LoyaltyHeaderData(
                header = it,
                status = status?.let { loyaltyStatus ->
                    LoyaltyStatusData(
                        loyaltyStatus,
                        ClickActionFactory.createClickAction { onJoinRequested() }
                    )
                },
                corporate = corporate
            )
        }
    }

    private fun toLoginData(loyaltyLoginInfo: LoyaltyInfo?): LoyaltyLoginData? {
        return loyaltyLoginInfo?.let {
            LoyaltyLoginData(it, onClickLogin = { emitLoginEvent() })
        }
    }

    /**
     * The lambda receives the offer's deepLink and emits it unchanged into messages.
     */
    private fun toOfferData(loyaltyOfferInfo: LoyaltyInfo?): LoyaltyOfferData? {
        return loyaltyOfferInfo?.let {
            LoyaltyOfferData(it, onClickOffer = {
                emitMessage(it)
            })
        }
    }

    private fun toRuleData(loyaltyParticipationRule: LoyaltyParticipationRule?): DataModel? {
        return loyaltyParticipationRule?.run { DataModel(this) }
    }
}
