/*
 * Holds the state for the phone OTP screen: two countdowns (one for how long the code is valid and
 * one that gates resending), progress flags for sending and resending, and the resend request
 * result. requestResendOtp checks the resend countdown, sets the resend flag and writes the use
 * case's result into a state flow that is split into success and error streams, and error handling
 * clears the flag through clearProgress. resetTimers restarts both countdowns, and the other
 * methods pass analytics and validation logging on.
 */
package app.di.verifyphone

import app.model.MasterpassAnalytics
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.v2.masterpass.model.MasterpassLogAction
import com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone.OtpProgressType
import extensions.mapLiveData
import extensions.toMillis
import extensions.toTotalSeconds
import app.coroutines.mapErrorResult
import app.coroutines.mapSuccessResult
import app.coroutines.stateIn
import app.coroutines.updateState
import kotlinx.coroutines.flow.MutableStateFlow
import datasource.CountdownLiveData
import datasource.MutableContent
import app.masterpass2.MasterpassCardActions
import app.masterpass3.MasterPassManager
import network.GenericError2
import masterpass.otp.ResendOtpCodeUseCase
import app.config.features.AppConfig
import app.masterpass4.NetworkResult
import time.TimeValue
import java.util.concurrent.TimeUnit

class VerifyPhoneViewModel(
    private val preferencesHelper: AppConfig,
    private val otpResendOtpCodeUseCase: ResendOtpCodeUseCase,
    private val loggerUseCase: MasterpassCardActions,
    private val masterpassAnalyticsReporter: MasterpassAnalytics
) : BaseViewModel() {

    private val _sendOtpInProgress = MutableStateFlow(false)
    val sendOtpInProgress get() = _sendOtpInProgress
    private val _resendOtpInProgress = MutableStateFlow(false)
    val resendOtpInProgress get() = _resendOtpInProgress

    /**
     * Starts as Empty, and requestResendOtp replaces it with the use case's result; the two flows
     * below split it into success and error streams.
     */
    private val resendOtpResult =
        MutableStateFlow<NetworkResult<ResendOtpResult, GenericError2>>(NetworkResult.Empty)

    val resendOtpResultState = resendOtpResult.mapSuccessResult()
        .stateIn(viewModelScope)
    val resendOtpStateFlow = resendOtpResult.mapErrorResult()
        .stateIn(viewModelScope)

    /**
     * Both timers get an absolute end time computed when the view model is built, so the
     * countdowns start at construction.
     */
    private val otpCountDownTimer = CountdownLiveData(
        createOtpTimer()
    )
    val countDownText =
        otpCountDownTimer.mapLiveData { formatMinutesSeconds(it) }
    val countDownFinished =
        otpCountDownTimer.state.mapLiveData { it == CountdownLiveData.CountdownState.FINISHED }

    val resendCountDownTimer = CountdownLiveData(
        createResendTimer()
    )
    val resendAvailable =
        resendCountDownTimer.state.mapLiveData { it == CountdownLiveData.CountdownState.FINISHED }

    /**
     * Receives the seconds left on the resend countdown when resend is requested too early.
     */
    val resendTimeEvents = MutableContent<Long>()

    private fun createResendTimer(): TimeValue {
        // The end time is the current time plus the configured resend timeout in seconds,
        // converted to milliseconds.
        val endMillis = System.currentTimeMillis() + AppConfig.resendTimeoutSeconds().toLong().toMillis()
        return TimeValue.fromMillis(endMillis)
    }

    private fun createOtpTimer(): TimeValue {
        val endMillis = System.currentTimeMillis() + AppConfig.otpTimeoutSeconds().toLong().toMillis()
        return TimeValue.fromMillis(endMillis)
    }

    private fun formatMinutesSeconds(timeValue: TimeValue): String {
        val unit = TimeUnit.MILLISECONDS
        val minutes = unit.toMinutes(timeValue.millis)
        // Minutes are not wrapped at 60, and seconds are what remains after whole minutes: 125000
        // ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05".
        val seconds = unit.toSeconds(timeValue.millis)
        return String.format("%02d:%02d", minutes, seconds - TimeUnit.MINUTES.toSeconds(minutes))
    }

    fun requestResendOtp() {
        // Only an explicit false blocks the request; a null value, before any state has been
        // mapped, lets it go ahead.
        if (resendAvailable.value == false) {
            // resend is not available yet, emit the remaining time instead
            resendTimeEvents.setValue(resendCountDownTimer.value!!.toTotalSeconds())
            return
        }

        setProgressShown(OtpProgressType.RESEND_OTP_PROGRESS)

        // The use case runs in viewModelScope and its result replaces resendOtpResult; the resend
        // flag is not cleared here.
        resendOtpResult.updateState(viewModelScope) {
            otpResendOtpCodeUseCase.resendOtpCode()
        }

        masterpassAnalyticsReporter.trackPhoneOtpResend()
    }

    /**
     * Both end times are recomputed from the current clock, so one call restarts the code validity
     * and the resend wait together.
     */
    fun resetTimers() {
        otpCountDownTimer.setEndTime(createOtpTimer())
        resendCountDownTimer.setEndTime(createResendTimer())
    }

    fun logAction(action: MasterpassLogAction?) {
        // Any other action, including null, records nothing.
        if (action == MasterpassLogAction.REGISTER) {
            masterpassAnalyticsReporter.trackCardSaved()
        } else if (action == MasterpassLogAction.PAY) {
            masterpassAnalyticsReporter.trackCardSaved("Checkout")
        }
    }

    fun logScreenView() {
        masterpassAnalyticsReporter.trackPhoneOtpConfirm()
    }

    fun logScreenExit() {
        masterpassAnalyticsReporter.trackPhoneOtpCancel()
    }

    fun setProgressShown(otpProgressType: OtpProgressType) {
        when (otpProgressType) {
            OtpProgressType.RESEND_OTP_PROGRESS -> _resendOtpInProgress.value = true
            OtpProgressType.SEND_OTP_PROGRESS -> _sendOtpInProgress.value = true
        }
    }

    fun clearProgress(otpProgressType: OtpProgressType) {
        when (otpProgressType) {
            OtpProgressType.RESEND_OTP_PROGRESS -> _resendOtpInProgress.value = false
            OtpProgressType.SEND_OTP_PROGRESS -> _sendOtpInProgress.value = false
        }
    }

    suspend fun logValidateResult(
        action: MasterpassLogAction,
        result: MasterPassManager.ApiResult<ValidateTransactionResult>
    ) {
        // VerifyUser results are not logged
        if (result is MasterPassManager.ApiResult.VerifyUser) return

        // Any result other than VerifyUser is passed to the logger together with its action.
        loggerUseCase.logVerify(action, result)
    }
}
