/*
 * Drives the Masterpass saved-card step of payment as a chain of requests, each held in its own
 * MutableStateFlow of NetworkResult that starts Empty. Calling requestToken starts the chain. The
 * init collectors pass each token result on to checkStatus and termsOfUseRepository, and a
 * REGISTERED check result triggers loadCards. Loaded cards are mapped into a PaymentResponse,
 * published to paymentDataSource and shown with the first card preselected. Each request state is
 * split into success, error and loading flows, and the error and loading flows are merged into
 * paymentResultFlow and progressFlow.
 */
package app.injection.payment

import app.di.cache.MasterpassTracker
import androidx.lifecycle.viewModelScope
import app.ResultState
import app.base.BaseViewModel
import app.checkout.di2.PaymentParams
import app.checkout.di2.RegisteredCardInfo
import com.v2.masterpass.model.MasterpassCheckResponse
import com.v2.masterpass.model.MasterpassRegistrationStatus
import com.v2.masterpass.model.MasterpassTokenResponse
import com.v2.payment.v2.data.PaymentResponse
import app.config.features.AppConfig
import app.coroutines.combineLoading
import app.coroutines.mapErrorResult
import app.coroutines.mapLoading
import app.coroutines.mapSuccessResult
import app.coroutines.mergeErrors
import app.coroutines.shareIn
import app.coroutines.stateIn
import app.coroutines.toMutable
import app.coroutines.updateState
import datasource.UseCaseController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.cards.di.MasterPassCardsMapper
import masterpass.MasterpassState
import app.payment.inject2.PaymentStepNavigator
import network.GenericError2
import app.masterpass.model.MasterpassCreateTokenRequest
import app.masterpass4.NetworkResult
import app.di.state.CardRequestType
import app.di.state.SelectedCardChange
import app.masterpass2.MasterpassAccountStatusUseCase
import app.masterpass2.GetCardsModel
import app.masterpass2.MasterpassGetCardsUseCase
import app.masterpass2.MasterpassGetTokenUseCase
import app.masterpass2.MasterpassLinkCardsUseCase
import app.masterpass2.MasterpassUserUpdater

class PaymentMasterpassViewModel(
    private val getTokenUseCase: MasterpassGetTokenUseCase,
    private val accountStatusUseCase: MasterpassAccountStatusUseCase,
    private val linkCardUseCase: MasterpassLinkCardsUseCase,
    private val getCardsUseCase: MasterpassGetCardsUseCase,
    private val updateUserUseCase: MasterpassUserUpdater,
    private val termsOfUseRepository: MasterpassState,
    private val paymentDataSource: UseCaseController<PaymentParams, PaymentResponse>,
    private val paymentService: PaymentStepNavigator,
    private val registeredCardPaymentResponseMapper: MasterPassCardsMapper,
    private val masterpassAnalyticsReporter: MasterpassTracker
) : BaseViewModel() {
    /**
     * Token request state; its success flow feeds the first init collector, and its error flow is
     * exposed as tokenStateFlow at the end of the class.
     */
    private val tokenRequestState: MutableStateFlow<NetworkResult<MasterpassTokenResponse, GenericError2>> =
        MutableStateFlow(NetworkResult.Empty)
    private val tokenResultFlow = tokenRequestState.mapSuccessResult().shareIn(viewModelScope)

    private val checkRequestState: MutableStateFlow<NetworkResult<MasterpassCheckResponse, GenericError2>> =
        MutableStateFlow(NetworkResult.Empty)
    private val checkResultFlow = checkRequestState.mapSuccessResult().shareIn(viewModelScope)
    /**
     * Error side of the status check request, one of the three sources merged into
     * paymentResultFlow.
     */
    private val linkCardStateFlow = checkRequestState.mapErrorResult().stateIn(viewModelScope)

    private val cardsRequestState: MutableStateFlow<NetworkResult<GetCardsModel, GenericError2>> =
        MutableStateFlow(NetworkResult.Empty)
    val cardsStateFlow = cardsRequestState.mapErrorResult().stateIn(viewModelScope)
    val cardsFlow = cardsRequestState.mapSuccessResult().shareIn(viewModelScope)

    /**
     * True only when the check reports REGISTERED_OTHER_MEMBER; it also feeds the terms-accepted
     * combine in init.
     */
    val registeredFlagFlow = checkResultFlow
        .map { it.isRegisteredOtherMember() }
        .toMutable(viewModelScope, false)

    private val updateUserState =
        MutableStateFlow<NetworkResult<MasterpassUserUpdater.UpdateUserState, GenericError2>>(NetworkResult.Empty)
    val updateUserResultFlow = updateUserState.mapSuccessResult().stateIn(viewModelScope)
    private val updateUserStateFlow = updateUserState.mapErrorResult().stateIn(viewModelScope)

    /**
     * Example: REGISTERED_OTHER_MEMBER or NOT_REGISTERED_GG give true, while REGISTERED gives
     * false. resetLoading writes false to it, so it is kept as a mutable flow.
     */
    val registeredFlagState = checkResultFlow.map { it.isRegisteredOrNotGg() }
        .toMutable(viewModelScope, false)

    private val linkCardRequestState =
        MutableStateFlow<NetworkResult<MasterpassLinkCardsUseCase.LinkCardsResult, GenericError2>>(NetworkResult.Empty)
    private val linkCardStateResultFlow = linkCardRequestState.mapErrorResult().stateIn(viewModelScope)
    val linkCardResultFlow = linkCardRequestState.mapSuccessResult().stateIn(viewModelScope)

    /**
     * Errors of the status check, card linking and user update are merged into one stream; token
     * and cards errors are exposed separately through tokenStateFlow and cardsStateFlow.
     */
    val paymentResultFlow = mergeErrors(linkCardStateFlow, linkCardStateResultFlow, updateUserStateFlow)

    /**
     * Folds the loading views of all five request states into one Boolean.
     */
    val progressFlow: StateFlow<Boolean> = combineLoading(
        *arrayOf(
            tokenRequestState.mapLoading(),
            checkRequestState.mapLoading(),
            linkCardRequestState.mapLoading(),
            cardsRequestState.mapLoading(),
            updateUserState.mapLoading()
        ),
        scope = viewModelScope
    )

    enum class ActionType {
        GET_CARDS,
        PAY
    }

    /**
     * Last action passed to startLinkCard or startUpdateUser; it is null until one of them runs,
     * and only those two methods change it.
     */
    var currentAction: ActionType? = null
        private set

    /**
     * The action is stored before the request is launched, so it is already set when
     * linkCardResultFlow emits; the saved-card use is reported on each call.
     */
    fun startLinkCard(actionType: ActionType) {
        currentAction = actionType
        linkCardRequestState.updateState(viewModelScope) {
            linkCardUseCase.linkCard()
        }
        masterpassAnalyticsReporter.reportUseSavedCard()
    }

    /**
     * Only true is reported; a false value produces no event.
     */
    fun reportRegisteredChange(registered: Boolean) {
        if (registered) masterpassAnalyticsReporter.reportSavedCardExists()
    }

    /**
     * Entry point of the chain in init; with the Masterpass feature flag off it returns at once,
     * so no status check, card load or terms update follows.
     */
    fun requestToken() {
        if (!AppConfig.FeatureFlags.isMasterpassEnabled()) return

        tokenRequestState.updateState(viewModelScope) {
            getTokenUseCase.getToken(
                MasterpassCreateTokenRequest("")
            )
        }
    }

    /**
     * As with startLinkCard, the action is set before the request starts, but no analytics event
     * is sent.
     */
    fun startUpdateUser(actionType: ActionType) {
        currentAction = actionType
        updateUserState.updateState(viewModelScope) {
            updateUserUseCase.updateUser()
        }
    }

    /**
     * Clears registeredFlagState only; registeredFlagFlow and the request states keep their
     * values.
     */
    fun resetLoading() {
        registeredFlagState.value = false
    }

    /**
     * Its success result drives two init collectors: card loading on REGISTERED and the
     * terms-accepted flag.
     */
    fun checkStatus() {
        checkRequestState.updateState(viewModelScope) {
            accountStatusUseCase.checkStatus()
        }
    }

    fun loadCards() {
        cardsRequestState.updateState(viewModelScope) {
            getCardsUseCase.getCards()
        }
    }

    private fun MasterpassCheckResponse.isRegisteredOtherMember() =
        status == MasterpassRegistrationStatus.REGISTERED_OTHER_MEMBER

    private fun MasterpassCheckResponse.isRegisteredOrNotGg() =
        status == MasterpassRegistrationStatus.REGISTERED_OTHER_MEMBER || status == MasterpassRegistrationStatus.NOT_REGISTERED_GG

    init {
        // For each token result, the status check is started before the token response is passed
        // to termsOfUseRepository.
        viewModelScope.launch {
            tokenResultFlow.collect {
                checkStatus()
                termsOfUseRepository.setTokenResponse(it)
            }
        }
        viewModelScope.launch {
            checkResultFlow.collect {
                // Only a REGISTERED account loads cards; any other status ends the chain here.
                if (it.status == MasterpassRegistrationStatus.REGISTERED) loadCards()
            }
        }
        viewModelScope.launch {
            cardsFlow.collect { cards ->
                if (cards == null) return@collect
                // If the mapped response holds no card info, registeredCards is null, so the
                // selection below gets a null card and a RegisteredCardInfo built from null.
                val response = registeredCardPaymentResponseMapper.toPaymentResponse(cards)
                val cardInfo = response.registeredCardInfo.data as RegisteredCardInfo?
                val registeredCards = cardInfo?.cardInfos
                // The response is published before the card request is shown, so the data source
                // already holds the cards when the selection is made.
                paymentDataSource.setResult(ResultState.Success(response))
                // Selects the first saved card as the payment method
                paymentService.showRegisteredCardRequest(
                    CardRequestType.RegisteredCardRequestType(
                        SelectedCardChange.NewToRegisteredChange(registeredCards?.firstOrNull(), RegisteredCardInfo(registeredCards))
                    )
                )
            }
        }
        viewModelScope.launch {
            // Example: REGISTERED_OTHER_MEMBER gives true from the flag; NOT_REGISTERED_GG gives
            // false || true, so true; REGISTERED gives false || false, so false. combine emits
            // only after both flows have produced a value.
            combine(
                registeredFlagFlow,
                checkResultFlow,
                transform = { flag, result -> flag || result.status != MasterpassRegistrationStatus.REGISTERED }).collect {
                termsOfUseRepository.setTermsAccepted(it)
            }
        }
    }

    /**
     * Declared after init, so Kotlin initializes it after the collectors are launched; none of
     * them reads it.
     */
    val tokenStateFlow = tokenRequestState.mapErrorResult().stateIn(viewModelScope)
}
