/*
 * Holds state for the bank OTP verification screen: two progress flags, a resend request whose
 * result is split into success and error shared flows, and two countdowns built from config
 * timeouts. resendAvailableCountDownTimer, which uses resendTimeoutSeconds, decides whether resend
 * is allowed. resendCountdownTimer, which uses otpTimeoutSeconds, is shown as mm:ss text.
 * onResendClicked either reports the seconds left through resendEvent or raises the resend
 * progress flag and starts the use case. That flag is lowered through hideProgress, for example by
 * VerifyBankErrorHandler. resetCountdowns restarts both timers from the current clock.
 */
package app.factory.verifybank

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransactionResult
import app.base.BaseViewModel
import app.config.features.AppConfig
import app.coroutines.mapErrorResult
import app.coroutines.mapSuccessResult
import app.coroutines.shareIn
import app.coroutines.updateState
import app.masterpass2.MasterpassCardActions
import app.masterpass4.NetworkResult
import app.model.MasterpassAnalytics
import com.v2.masterpass.model.MasterpassLogAction
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.OtpProgressType
import datasource.CountdownLiveData
import datasource.MutableContent
import extensions.mapLiveData
import extensions.toMillis
import extensions.toTotalSeconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import masterpass.otp.ResendOtpCodeUseCase
import network.GenericError2
import app.masterpass3.MasterPassManager
import time.TimeValue
import java.util.concurrent.TimeUnit

class VerifyBankViewModel(
    private val preferencesHelper: AppConfig,
    private val otpResendOtpCodeUseCase: ResendOtpCodeUseCase,
    private val loggerUseCase: MasterpassCardActions,
    private val masterpassAnalyticsReporter: MasterpassAnalytics
) : BaseViewModel() {

    val sendOtpProgress = MutableStateFlow(false)
    val resendOtpProgress = MutableStateFlow(false)

    /**
     * Latest resend outcome, starting as NetworkResult.Empty before any request; the success and
     * error flows below are derived from it and shared in viewModelScope.
     */
    private val resendOtpFlow = MutableStateFlow<NetworkResult<ResendOtpResult, GenericError2>>(NetworkResult.Empty)
    val resendOtpResultFlow: SharedFlow<ResendOtpResult> = resendOtpFlow.mapSuccessResult().shareIn(viewModelScope)
    val resendErrorFlow = resendOtpFlow.mapErrorResult().shareIn(viewModelScope)

    /**
     * Ends at now plus otpTimeoutSeconds; its text and finished state are mapped below.
     */
    private val resendCountdownTimer = CountdownLiveData(
        createResendOtpCountdown()
    )
    /**
     * Each emitted TimeValue is turned into mm:ss text by formatCountdown.
     */
    val resendCountdownText: LiveData<String> = resendCountdownTimer.mapLiveData { formatCountdown(it) }
    val resendCountdownFinished: LiveData<Boolean> =
        resendCountdownTimer.state.mapLiveData { it == CountdownLiveData.CountdownState.FINISHED }

    /**
     * Ends at now plus resendTimeoutSeconds; onResendClicked refuses to resend until this timer
     * reports FINISHED.
     */
    val resendAvailableCountDownTimer = CountdownLiveData(
        createSendOtpCountdown()
    )

    val sendOtpCountdownFinished: LiveData<Boolean> =
        resendAvailableCountDownTimer.state.mapLiveData { it == CountdownLiveData.CountdownState.FINISHED }
    /**
     * Emits the remaining seconds when resend is tapped too early.
     */
    val resendEvent = MutableContent<Long>()

    fun onResendClicked() {
        // Resend is not available yet: report the remaining time instead
        if (sendOtpCountdownFinished.value == false) {
            // Needs the timer to already hold a value, because of the non-null assertion; its
            // TimeValue is converted to whole seconds for the UI.
            resendEvent.setValue(resendAvailableCountDownTimer.value!!.toTotalSeconds())
            return
        }

        showProgress(OtpProgressType.RESEND_OTP_PROGRESS)
        // The use-case call is handed to updateState with viewModelScope, and its outcome lands in
        // resendOtpFlow, which feeds resendOtpResultFlow and resendErrorFlow.
        resendOtpFlow.updateState(viewModelScope) {
            otpResendOtpCodeUseCase.resendOtpCode()
        }

        // Reported on each tap that passes the countdown check, not only on successful resends.
        masterpassAnalyticsReporter.trackBankOtpResend()
    }

    /**
     * Both end times are recomputed from the current clock, so each timer starts its full period
     * again.
     */
    fun resetCountdowns() {
        resendCountdownTimer.setEndTime(createResendOtpCountdown())
        resendAvailableCountDownTimer.setEndTime(createSendOtpCountdown())
    }

    /**
     * Only REGISTER and PAY are reported, and PAY is tagged "Checkout"; null and any other action
     * do nothing.
     */
    fun logResendAnalytics(action: MasterpassLogAction?) {
        when (action) {
            MasterpassLogAction.REGISTER -> masterpassAnalyticsReporter.trackCardSaved()
            MasterpassLogAction.PAY -> masterpassAnalyticsReporter.trackCardSaved("Checkout")
            else -> Unit
        }
    }

    fun trackScreenShown() {
        masterpassAnalyticsReporter.trackBankOtpConfirm()
    }

    fun trackScreenClosed() {
        masterpassAnalyticsReporter.trackBankOtpCancel()
    }

    fun showProgress(otpProgressType: OtpProgressType) {
        when (otpProgressType) {
            OtpProgressType.RESEND_OTP_PROGRESS -> resendOtpProgress.value = true
            OtpProgressType.SEND_OTP_PROGRESS -> sendOtpProgress.value = true
        }
    }

    fun hideProgress(otpProgressType: OtpProgressType) {
        when (otpProgressType) {
            OtpProgressType.RESEND_OTP_PROGRESS -> resendOtpProgress.value = false
            OtpProgressType.SEND_OTP_PROGRESS -> sendOtpProgress.value = false
        }
    }

    /**
     * Suspends, so it must be called from a coroutine; it forwards the action and result unchanged
     * to loggerUseCase.logVerify.
     */
    suspend fun logValidateTransaction(action: MasterpassLogAction, result: MasterPassManager.ApiResult<ValidateTransactionResult>) {
        loggerUseCase.logVerify(action, result)
    }

    /**
     * Example: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes are not
     * capped, so 3600000 ms shows "60:00".
     */
    private fun formatCountdown(time: TimeValue): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time.millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(time.millis) -
            TimeUnit.MINUTES.toSeconds(minutes)
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun createSendOtpCountdown(): TimeValue {
        // Absolute end time in epoch milliseconds; with a timeout of 60 seconds it is now plus
        // 60000.
        val countDownTime = System.currentTimeMillis().plus(AppConfig.resendTimeoutSeconds().toLong().toMillis())
        return TimeValue.fromMillis(countDownTime)
    }

    private fun createResendOtpCountdown(): TimeValue {
        // Same scheme as the send countdown, but using otpTimeoutSeconds.
        val countDownTime = System.currentTimeMillis().plus(AppConfig.otpTimeoutSeconds().toLong().toMillis())
        return TimeValue.fromMillis(countDownTime)
    }
}
