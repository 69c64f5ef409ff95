/*
 * Drives a card-save screen backed by Masterpass. It fetches a token at start and on each save,
 * checks account status only after the first fetch, and turns token, register-card, link and
 * update results into one-shot ViewEvents for the view. Progress is shared through the loading
 * LiveData and validator.buttonState. showProgress and resetProgress switch them, and any error
 * from the update-user or link-card flows resets them. After a failed register the view is
 * expected to call onRegisterCardResult, then onRegisterDone once registration completes, which
 * acts on the cardSaveMode chosen earlier.
 */
package com.v2.ui.profile.savedcardsmasterpass.save.view

import app.model.MasterpassAnalytics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.di.calendar.CardFormViewModel
import cardtek.masterpass.results.RegisterCardResult
import com.v2.masterpass.model.MasterpassCheckResponse
import com.v2.masterpass.model.MasterpassRegistrationStatus
import com.v2.masterpass.model.MasterpassTokenResponse
import com.v2.ui.commonviews.GGProgressButton
import app.coroutines.mapErrorResult
import app.coroutines.mapSuccessResult
import app.coroutines.mergeErrors
import app.coroutines.stateIn
import app.coroutines.updateState
import datasource.MutableContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.masterpass.model.MasterpassCreateTokenRequest
import app.masterpass3.MasterPassManager
import app.masterpass2.MasterpassAccountStatusUseCase
import app.masterpass2.MasterpassCardActions
import app.masterpass2.MasterpassGetTokenUseCase
import app.masterpass2.MasterpassLinkCardsUseCase
import app.masterpass2.MasterpassUserUpdater
import network.GenericError2
import network.NetworkResult
import app.masterpass4.NetworkResult as RequestState

class SaveCreditCardViewModel(
    private val getTokenUseCase: MasterpassGetTokenUseCase,
    private val accountStatusUseCase: MasterpassAccountStatusUseCase,
    private val updateUserUseCase: MasterpassUserUpdater,
    private val linkCardUseCase: MasterpassLinkCardsUseCase,
    val validator: CardFormViewModel,
    masterpassManager: MasterPassManager,
    val loggerUseCase: MasterpassCardActions,
    private val masterpassAnalyticsReporter: MasterpassAnalytics
) : BaseViewModel() {

    /**
     * onRegisterCardResult chooses REGISTER or REFRESH. In onRegisterDone, REGISTER restarts the
     * save and REFRESH finishes the screen.
     */
    enum class CardSaveMode { REGISTER, REFRESH, LINK }

    /**
     * Starts true, so a register is assumed needed until the account status call reports
     * REGISTERED. It is cleared after a register completes or is confirmed.
     */
    val registerRequired = MutableLiveData(true)
    /**
     * Starts true because the init token request is already being made.
     */
    val loading = MutableLiveData(true)

    private val isRegisterRequired: Boolean
        get() = registerRequired.value == true

    val events = MutableContent<ViewEvent>()
    /**
     * Null until the first register failure; while null, onRegisterDone only resets progress and
     * the register flag.
     */
    var cardSaveMode: CardSaveMode? = null
        private set

    sealed class ViewEvent {
        data class Error(val message: String) : ViewEvent()
        data class SubmitClicked(
            val month: Int,
            val year: Int,
            val cardName: String,
            val cardHolderName: String,
            val msisdn: String
        ) : ViewEvent()

        data class UserExpireState(val type: CardSaveMode) : ViewEvent()

        object BackEvent : ViewEvent()
        object DoneEvent : ViewEvent()
        object CancelEvent : ViewEvent()
        object DismissEvent : ViewEvent()
        object RegisterBlockedEvent : ViewEvent()
    }

    /**
     * Results that need user verification are skipped. Every other result is logged in a separate
     * coroutine, so the caller does not wait for the logger.
     */
    suspend fun logResult(result: MasterPassManager.ApiResult<RegisterCardResult>) {
        if (result is MasterPassManager.ApiResult.VerifyUser) return //bu adımda loglanmayacak ideli
        viewModelScope.launch {
            loggerUseCase.registerCard(result)
        }
    }

    /**
     * Holds the latest update-user request state, starting Empty; the success and error flows
     * below are mapped from it.
     */
    private val updateUserState =
        MutableStateFlow<RequestState<MasterpassUserUpdater.UpdateUserState, GenericError2>>(RequestState.Empty)

    private val linkCardState =
        MutableStateFlow<RequestState<MasterpassLinkCardsUseCase.LinkCardsResult, GenericError2>>(RequestState.Empty)

    val linkCardSuccess = linkCardState.mapSuccessResult().stateIn(viewModelScope)
    val updateUserSuccess = updateUserState.mapSuccessResult().stateIn(viewModelScope)

    /**
     * Kept private so that only the merged errors flow is exposed.
     */
    private val updateUserErrors = updateUserState.mapErrorResult().stateIn(viewModelScope)
    private val linkCardErrors = linkCardState.mapErrorResult().stateIn(viewModelScope)

    // Hata yönetim stratejisi burada şu kanal üzerinden tüm hatalar akıyor
    val errors = mergeErrors(updateUserErrors, linkCardErrors)

    init {
        // Passes checkStatus, so a successful token leads to an account status check instead of a
        // submit event.
        performGetTokenRequest(true)
        viewModelScope.launch {
            // Herhangi bir hata geldiğinde yüklenme durumu sıfırlanıyor
            errors.collect { resetProgress() }
        }
    }

    fun updateUser() {
        // Both loading and the button are set to loading; the error collector in init turns them
        // off on failure.
        loading.value = true
        showProgress()
        updateUserState.updateState(viewModelScope, updateUserUseCase::updateUser)
    }

    fun linkCard() {
        // Unlike updateUser, only the button progress is switched on, not loading.
        showProgress()// submit butonu için gerekli olan yüklenme düzeneği açılıyor
        linkCardState.updateState(viewModelScope, linkCardUseCase::linkCard)
    }

    fun onCancelClicked() {
        events.setValue(ViewEvent.CancelEvent)
        // Terms-of-use analytics is tracked on cancel.
        masterpassAnalyticsReporter.trackTermsOfUse()
    }

    fun onDismissClicked() {
        events.setValue(ViewEvent.DismissEvent)
    }

    fun onSaveClicked() {
        showProgress()
        // Requests a token without checkStatus, so a success ends in a SubmitClicked event built
        // from the form.
        performGetTokenRequest()
        masterpassAnalyticsReporter.trackSave()
    }

    /**
     * Example: with registerRequired true and code 5196, the mode becomes REFRESH and
     * UserExpireState(REFRESH) is emitted. Code 1078 gives REGISTER with
     * UserExpireState(REGISTER), and 5460 emits RegisterBlockedEvent. With registerRequired false,
     * 5196 falls through to Error with the response description.
     */
    fun onRegisterCardResult(result: MasterPassManager.ApiResult.ServiceFailure<RegisterCardResult>) {
        val expired = result.error.responseCode == ERROR_CODE_EXPIRED
        val refresh = result.error.responseCode == ERROR_CODE_REFRESH_REQUIRED
        val cardExpired = isRegisterRequired && refresh
        cardSaveMode = when {
            cardExpired -> CardSaveMode.REFRESH
            else -> CardSaveMode.REGISTER
        }
        val registerBlocked = result.error.responseCode == ERROR_CODE_REGISTER_BLOCKED
        when {
            expired || cardExpired -> {
                // cardSaveMode was assigned just above, so the non-null assertion holds.
                events.setValue(ViewEvent.UserExpireState(cardSaveMode!!))
            }

            registerBlocked -> events.setValue(ViewEvent.RegisterBlockedEvent)
            else -> events.setValue(ViewEvent.Error(result.error.responseDesc))
        }
    }

    fun onRegisterDone() {
        // Register is finished, so progress is reset and the flag cleared before the mode decides
        // the next step.
        resetProgress()
        registerRequired.value = false
        when (cardSaveMode) {
            CardSaveMode.REGISTER -> onRegisterConfirmed()
            CardSaveMode.REFRESH -> events.setValue(ViewEvent.DoneEvent)
            else -> {}
        }
    }

    fun resetProgress() {
        validator.buttonState.value = GGProgressButton.ButtonState.DefaultState
        loading.value = false
    }

    fun onMonthSelected(month: Int) {
        validator.selectMonth(month)
    }

    fun onYearSelected(year: Int) {
        validator.selectYear(year)
    }

    fun onBackClicked() {
        events.setValue(ViewEvent.BackEvent)
    }

    /**
     * The default false is used by onSaveClicked; only init passes true.
     */
    private fun performGetTokenRequest(checkStatus: Boolean = false) {
        viewModelScope.launch {
            loading.value = true
            // The request is built from validator.lastError, or an empty string if it is null; a
            // previous token success sets it to the last digits of the msisdn.
            getTokenUseCase.getToken(MasterpassCreateTokenRequest(validator.lastError.value ?: "")).also { handleTokenResult(checkStatus, it) }
        }
    }

    private fun handleTokenResult(checkStatus: Boolean, result: NetworkResult<MasterpassTokenResponse, GenericError2>) {
        loading.value = false
        when (result) {
            is NetworkResult.ErrorResult -> {
                // During the status-checking fetch, an HttpError whose body err is 30004 is not
                // shown. Every other error, and every error on a plain save, is emitted.
                if (!checkStatus || (result as? NetworkResult.ErrorResult.HttpError)?.body?.err != "30004") {
                    emitError(result)
                }
            }

            is NetworkResult.Success -> {
                // Loading is set back on for the status check or submit event that follows.
                loading.value = true
                validator.lastError.value = lastDigits(result.body.msisdn)
                if (checkStatus) viewModelScope.launch {
                    accountStatusUseCase.checkStatus().also { handleAccountStatus(it) }
                }
                else emitSubmitEvent(result)
            }
        }
    }

    // Numaranın yalnızca son 10 hanesi tutuluyor
    private fun lastDigits(msisdn: String): String {
        // Example: a 12-character msisdn keeps its last 10 characters, while 10 characters or
        // fewer are returned unchanged.
        if (msisdn.length <= 10) {
            return msisdn
        }
        return msisdn.substring(msisdn.length - 10)
    }

    private fun handleAccountStatus(result: NetworkResult<MasterpassCheckResponse, GenericError2>) {
        // Only a success updates registerRequired; a failure just clears loading and keeps the
        // previous value.
        loading.value = false
        when (result) {
            is NetworkResult.Success -> updateRegisterRequired(result.body.status)
            else -> {}
        }
    }

    fun updateRegisterRequired(accountStatus: MasterpassRegistrationStatus) {
        // Any status other than REGISTERED means a register is required.
        registerRequired.value = accountStatus != MasterpassRegistrationStatus.REGISTERED
    }

    private fun emitSubmitEvent(result: NetworkResult.Success<MasterpassTokenResponse>) {
        // Month and year must be selected before a save reaches this point, or these assertions
        // throw.
        val month = validator.selectedMonth.value!!
        val year = validator.selectedYear.value!!
        val cardName = validator.cardNameValidator.getValidator().value
        val cardHolderName = validator.nameValidator.getValidator().value
        events.setValue(ViewEvent.SubmitClicked(month, year, cardName, cardHolderName, result.body.msisdn))
    }

    private fun showProgress() {
        validator.buttonState.value = GGProgressButton.ButtonState.LoadingState
    }

    fun onSaveCardCheckedChanged(checked: Boolean) {
        // The checkbox sets form validity directly, and analytics is tracked only when it is
        // checked.
        validator.formValid.value = checked
        if (checked) masterpassAnalyticsReporter.trackSaveCardCheckbox()
    }

    fun onRegisterConfirmed() {
        // Clearing the flag first means a later 5196 code is no longer treated as card expiry, so
        // onRegisterCardResult reports it as a plain error.
        registerRequired.value = false
        onSaveClicked()
    }

    private fun emitError(result: NetworkResult.ErrorResult<GenericError2>) {
        // Each error kind falls back to an empty message when its text is null.
        events.setValue(ViewEvent.Error(
            when (result) {
                is NetworkResult.ErrorResult.HttpError -> result.body.msg ?: ""
                is NetworkResult.ErrorResult.NetworkError -> result.error.localizedMessage ?: ""
                is NetworkResult.ErrorResult.UnknownError -> result.cause?.localizedMessage ?: ""
            }
        ))
    }

    companion object {
        /**
         * These codes are compared with result.error.responseCode in onRegisterCardResult.
         */
        private const val ERROR_CODE_EXPIRED = "1078"
        private const val ERROR_CODE_REGISTER_BLOCKED = "5460"
        private const val ERROR_CODE_REFRESH_REQUIRED = "5196"
    }
}
