/*
 * Runs the Masterpass saved-cards screen by chaining use case calls through one result flow per
 * operation. Each MutableStateFlow of NetworkResult starts Empty, is filled through updateState,
 * and is split into a success flow and an error flow. A token success triggers an account check, a
 * REGISTERED check triggers a card load, and loaded cards go to cellRepository together with the
 * delete-click callback. A successful delete runs the account check again, and isLoadingFlow marks
 * that re-check so a NOT_REGISTERED_MASTERPASS answer is reported as the account being deleted.
 * Token errors, card errors and non-registered statuses clear the list.
 */
package app.masterpass4

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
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
import app.masterpass.model.MasterpassCreateTokenRequest
import app.masterpass2.GetCardsModel
import app.masterpass2.MasterpassAccountStatusUseCase
import app.masterpass2.MasterpassDeleteCardsUseCase
import app.masterpass2.MasterpassGetCardsUseCase
import app.masterpass2.MasterpassGetTokenUseCase
import app.masterpass2.MasterpassLinkCardsUseCase
import app.masterpass2.MasterpassLinkCardsUseCase.LinkCardsResult
import app.masterpass2.MasterpassUserUpdater
import app.masterpass2.MasterpassUserUpdater.UpdateUserState
import app.model.MasterpassAnalytics
import cardtek.masterpass.results.DeleteCardResult
import com.v2.masterpass.model.MasterpassCheckResponse
import com.v2.masterpass.model.MasterpassRegistrationStatus
import com.v2.masterpass.model.MasterpassTokenResponse
import com.v2.ui.recyclerview.CellDescription
import datasource.ContentTrigger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import network.GenericError2

/**
 * requestTokenOnStart is read only in init, where it chooses between starting the token chain and
 * triggering cardsAdapterState.
 */
class SavedCardsViewModel(
    private val getTokenUseCase: MasterpassGetTokenUseCase,
    private val accountStatusUseCase: MasterpassAccountStatusUseCase,
    private val linkCardUseCase: MasterpassLinkCardsUseCase,
    private val getCardsUseCase: MasterpassGetCardsUseCase,
    private val deleteCardsUseCase: MasterpassDeleteCardsUseCase,
    private val updateUserUseCase: MasterpassUserUpdater,
    private val cellRepository: SavedCardsListProvider,
    private val masterpassAnalyticsReporter: MasterpassAnalytics,
    requestTokenOnStart: Boolean,
) : BaseViewModel() {

    private val tokenResultFlow = MutableStateFlow<NetworkResult<MasterpassTokenResponse, GenericError2>>(NetworkResult.Empty)
    private val tokenStateFlow: SharedFlow<MasterpassTokenResponse> = tokenResultFlow.mapSuccessResult().shareIn(viewModelScope)
    private val tokenErrorFlow: SharedFlow<NetworkResult.ErrorResult<GenericError2>?> = tokenResultFlow.mapErrorResult().shareIn(viewModelScope)

    private val checkResultFlow = MutableStateFlow<NetworkResult<MasterpassCheckResponse, GenericError2>>(NetworkResult.Empty)
    private val checkResponseFlow: SharedFlow<MasterpassCheckResponse> = checkResultFlow.mapSuccessResult().shareIn(viewModelScope)
    private val checkErrorFlow: SharedFlow<NetworkResult.ErrorResult<GenericError2>?> = checkResultFlow.mapErrorResult().shareIn(viewModelScope)

    private val cardsResultFlow = MutableStateFlow<NetworkResult<GetCardsModel, GenericError2>>(NetworkResult.Empty)
    private val cardsErrorFlow: SharedFlow<NetworkResult.ErrorResult<GenericError2>?> = cardsResultFlow.mapErrorResult().shareIn(viewModelScope)
    /**
     * Kept as a StateFlow so deleteCard can read the current card list synchronously to decide
     * whether the card being removed is the last one.
     */
    private val cardsStateFlow: StateFlow<GetCardsModel?> = cardsResultFlow.mapSuccessResult().stateIn(viewModelScope)

    /**
     * Public and writable so that setPendingCard can set it directly between check responses.
     */
    val isRegisteredOtherMemberFlow: MutableStateFlow<Boolean> = checkResponseFlow.map {
        it.status == MasterpassRegistrationStatus.REGISTERED_OTHER_MEMBER
    }.toMutable(viewModelScope, false)

    /**
     * True for REGISTERED_OTHER_MEMBER and NOT_REGISTERED_GG. dismissMasterpassPrompt writes false
     * to it through isRegisteredOrGgState.
     */
    private val isRegisteredOrGgFlow: MutableStateFlow<Boolean> = checkResponseFlow.map {
        isRegisteredOtherOrGg(it)
    }.toMutable(viewModelScope, false)

    private val deleteResultFlow = MutableStateFlow<NetworkResult<DeleteCardResult, GenericError2>>(NetworkResult.Empty)
    private val deleteStateFlow: StateFlow<DeleteCardResult?> = deleteResultFlow.mapSuccessResult().stateIn(viewModelScope)
    private val deleteErrorFlow: SharedFlow<NetworkResult.ErrorResult<GenericError2>?> = deleteResultFlow.mapErrorResult().shareIn(viewModelScope)

    private val updateUserResultFlow = MutableStateFlow<NetworkResult<UpdateUserState, GenericError2>>(NetworkResult.Empty)
    private val updateUserStateFlow: SharedFlow<UpdateUserState> = updateUserResultFlow.mapSuccessResult().shareIn(viewModelScope)
    private val updateUserErrorFlow: SharedFlow<NetworkResult.ErrorResult<GenericError2>?> = updateUserResultFlow.mapErrorResult().shareIn(viewModelScope)

    private val linkCardResultFlow = MutableStateFlow<NetworkResult<LinkCardsResult, GenericError2>>(NetworkResult.Empty)
    private val linkCardErrorFlow: SharedFlow<NetworkResult.ErrorResult<GenericError2>?> = linkCardResultFlow.mapErrorResult().shareIn(viewModelScope)
    private val linkCardStateFlow: SharedFlow<LinkCardsResult> = linkCardResultFlow.mapSuccessResult().shareIn(viewModelScope)

    /**
     * Only check, delete, link and update-user errors are merged here. Token and card-list errors
     * are handled in init instead, by clearing the list.
     */
    private val combinedErrorsFlow = mergeErrors(
        checkErrorFlow,
        deleteErrorFlow,
        linkCardErrorFlow,
        updateUserErrorFlow
    )

    /**
     * Marks a post-delete account re-check: it is set true when a delete succeeds and false in
     * hideLoading. The check collector reads it to tell an account removed by deleting its last
     * card from a user who was never registered.
     */
    private val isLoadingFlow = MutableStateFlow(false)

    /**
     * Has no replay or buffer, so a click emitted while nothing collects is dropped rather than
     * queued.
     */
    val deleteClickEvents = MutableSharedFlow<DeleteCard>()

    /**
     * Starts true so the screen shows loading until the first list update. Within this class only
     * updateCards writes it, and always with false.
     */
    private val isCardsLoadingFlow = MutableStateFlow(true)

    /**
     * Read once at construction, so getRemoteFlag returns this snapshot rather than a fresh config
     * read.
     */
    private val isRemoteFlagEnabled = AppConfig.isMasterPassAddCardEnabled()

    /**
     * Built from the loading projections of the six result flows. isLoadingFlow and
     * isCardsLoadingFlow are not part of it.
     */
    private val uiStateFlow = combineLoading(
        tokenResultFlow.mapLoading(),
        checkResultFlow.mapLoading(),
        linkCardResultFlow.mapLoading(),
        cardsResultFlow.mapLoading(),
        deleteResultFlow.mapLoading(),
        updateUserResultFlow.mapLoading(),
        scope = viewModelScope
    )

    private val cardItemsLiveData = cellRepository.cards

    val cardsAdapterState = ContentTrigger()

    /**
     * Property initializers run in declaration order, so this block must stay below every flow it
     * reads. The getters it uses, cardsErrorStateFlow and deleteResultState, have no backing
     * fields and return flows already built above.
     */
    init {
        if (requestTokenOnStart.not()) {
            cardsAdapterState.trigger()
        } else {
            updateTokenUiState()
        }

        viewModelScope.launch {
            tokenStateFlow.collect {
                checkAccountStatus()
            }
        }

        viewModelScope.launch {
            tokenErrorFlow.collect {
                if (it != null) {
                    // Without a token the chain stops here, so the list is cleared and the card
                    // loading state ends.
                    updateCards(null)
                }
            }
        }

        viewModelScope.launch {
            cardsErrorStateFlow.collect {
                if (it != null) {
                    updateCards(null)
                }
            }
        }

        viewModelScope.launch {
            // REGISTERED only starts a card load and leaves the current list in place until the
            // cards arrive. NOT_REGISTERED_MASTERPASS counts as an account deletion only while
            // isLoadingFlow marks a post-delete re-check; otherwise it falls to the else branch
            // like any other status.
            checkResponseFlow.collect { response ->
                if (response.status == MasterpassRegistrationStatus.REGISTERED) {
                    loadCards()
                } else if (response.status == MasterpassRegistrationStatus.NOT_REGISTERED_MASTERPASS && this@SavedCardsViewModel.isLoadingFlow.value == true) {
                    hideLoading()
                    updateCards(null)
                } else {
                    updateCards(null)
                }
            }
        }

        viewModelScope.launch {
            // Null values are skipped, so the list is cleared only by an error or a non-registered
            // check.
            cardsStateFlow.collect { newCards ->
                if (newCards != null) {
                    updateCards(newCards)
                }
            }
        }

        viewModelScope.launch {
            // Example: deleting the only card sends isLastCard true. On success this tracks the
            // deletion, sets isLoadingFlow and re-checks the account. A NOT_REGISTERED_MASTERPASS
            // reply then reports the account as deleted and empties the list, while a REGISTERED
            // reply reloads the cards.
            deleteResultState.collect { deleteCardResult ->
                deleteCardResult?.let {
                    masterpassAnalyticsReporter.trackSavedCardDeleted()
                    isLoadingFlow.value = true
                    checkAccountStatus()
                }
            }
        }
    }

    /**
     * Passed to cellRepository as a plain callback, so it launches a coroutine in order to call
     * the suspending emit.
     */
    private fun onDeleteClicked(card: DeleteCard) {
        viewModelScope.launch {
            deleteClickEvents.emit(card)
        }
    }

    private fun isRegisteredOtherOrGg(response: MasterpassCheckResponse): Boolean =
        response.status == MasterpassRegistrationStatus.REGISTERED_OTHER_MEMBER
                || response.status == MasterpassRegistrationStatus.NOT_REGISTERED_GG

    /**
     * Reached only from the post-delete re-check, which is why it also reports the account
     * deletion.
     */
    private fun hideLoading() {
        masterpassAnalyticsReporter.trackMasterpassAccountDeleted()
        isLoadingFlow.value = false
    }

    val isRegisteredOrGgState: MutableStateFlow<Boolean> get() = isRegisteredOrGgFlow

    val deleteResultState: StateFlow<DeleteCardResult?> get() = deleteStateFlow

    val updateUserState: SharedFlow<UpdateUserState> get() = updateUserStateFlow

    val linkCardState: SharedFlow<LinkCardsResult> get() = linkCardStateFlow

    val combinedErrors: Flow<NetworkResult.ErrorResult<GenericError2>?> get() = combinedErrorsFlow

    fun loadCards() {
        cardsResultFlow.updateState(viewModelScope) { getCardsUseCase.getCards() }
    }

    val cardsErrorStateFlow get() = cardsErrorFlow

    val isCardsLoading: MutableStateFlow<Boolean> get() = isCardsLoadingFlow

    fun linkCard() {
        linkCardResultFlow.updateState(viewModelScope) { linkCardUseCase.linkCard() }
    }

    fun updateCards(
        cards: GetCardsModel?
    ) {
        isCardsLoadingFlow.value = false
        // A null model, or a model whose response or cards are null, passes null to the
        // repository. The delete callback is passed on every call.
        cellRepository.setCards(cards?.response?.cards, ::onDeleteClicked)
    }

    /**
     * Uses the passed flag, not isRemoteFlagEnabled. Nothing is reported when the flag is false.
     */
    fun reportRemoteFlag(remoteFlagEnabled: Boolean) {
        if (remoteFlagEnabled) {
            masterpassAnalyticsReporter.trackHasSavedCard()
        }
    }

    fun uiState() = uiStateFlow

    fun cardItems(): LiveData<List<CellDescription>> = cardItemsLiveData

    fun reportAddNewCard() {
        masterpassAnalyticsReporter.trackAddNewCard()
    }

    fun reportLinkCard() {
        masterpassAnalyticsReporter.trackUseSavedCard()
    }

    /**
     * Starts the chain: a token success triggers checkAccountStatus through the init collector,
     * and a token error clears the list. init calls this with the default msisdn.
     */
    fun updateTokenUiState(msisdn: String = "") {
        tokenResultFlow.updateState(viewModelScope) { getTokenUseCase.getToken(MasterpassCreateTokenRequest(msisdn)) }
    }

    fun deleteCard(cardName: String) {
        deleteResultFlow.updateState(viewModelScope) {
            // Evaluated when the call runs. One card gives true and two cards give false. An
            // unloaded or null list also gives false, because null == 1 is false.
            val isLastCard = cardsStateFlow.value?.response?.cards?.size == 1
            deleteCardsUseCase.removeCard(
                cardName,
                isLastCard
            )
        }
    }

    fun updateUser() {
        updateUserResultFlow.updateState(viewModelScope) { updateUserUseCase.updateUser() }
    }

    fun dismissMasterpassPrompt() {
        // Clears the prompt without touching checkResultFlow or calling any use case.
        this.isRegisteredOrGgState.value = false
    }

    /**
     * Called from the token collector, after a successful delete, and from outside. Its response
     * either starts loadCards or clears the list through the init collector.
     */
    fun checkAccountStatus() {
        checkResultFlow.updateState(viewModelScope) { accountStatusUseCase.checkStatus() }
    }

    fun getRemoteFlag() = isRemoteFlagEnabled

    /**
     * The answer to the link warning settles the other-member prompt; the next account check sets
     * it again from its response.
     */
    fun setPendingCard(registeredOtherMember: Boolean?) {
        // A null answer counts as false.
        isRegisteredOtherMemberFlow.value = registeredOtherMember == true
    }
}
