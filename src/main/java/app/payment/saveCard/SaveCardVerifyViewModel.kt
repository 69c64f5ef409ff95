/*
 * Drives the OTP verification screen. It masks the phone number for display, runs two countdowns,
 * one for OTP validity and one for the resend lockout, whose deadlines are set from AppConfig
 * seconds, and forwards resend and verify actions to the repository. Result, progress and error
 * streams are injected and only exposed. resetTimers restarts both countdowns from the current
 * time.
 */
package app.payment.saveCard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.checkout.SaveCardError
import app.config.FieldState
import app.config.features.AppConfig
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase
import datasource.ContentStream
import datasource.CountdownLiveData
import datasource.MutableContent
import extensions.mapLiveData
import extensions.maskPhone
import extensions.toMillis
import extensions.toTotalSeconds
import time.TimeValue
import java.util.concurrent.TimeUnit

class SaveCardVerifyViewModel(
    private val saveCardVerifyRepository: SaveCardVerifyRepository,
    private val preferencesHelper: AppConfig,
    val sendOtpUseCaseResultEvent: ContentStream<SendOtpUseCase.SendOtpUseCaseResponse>,
    val otpCodeValidator: FieldState<String>,
    val saveCardResultEvent: ContentStream<String>,
    val sendOtpProgress: LiveData<Boolean>,
    val saveCardProgress: LiveData<Boolean>,
    val sendOtpErrorResultEvent: ContentStream<String>,
    val saveCardErrorResultEvent: ContentStream<SaveCardError>
) : BaseViewModel() {

    val otpInput = MutableLiveData<String>()

    /**
     * Only the last four characters of the phone number are passed to maskPhone.
     */
    val maskedPhone = saveCardVerifyRepository.otpLiveData.mapLiveData { phone ->
        maskPhone(phone.takeLast(4), 2)
    }

    /**
     * Created at construction, so the OTP countdown starts when the view model is built, not when
     * a code is sent.
     */
    private val otpTimer = CountdownLiveData(newOtpDeadline())

    val otpTimerText = otpTimer.mapLiveData { formatRemainingTime(it) }

    val otpTimerFinished = otpTimer.state.mapLiveData { it == CountdownLiveData.CountdownState.FINISHED }

    // Formats the remaining time as mm:ss
    private fun formatRemainingTime(remainingTime: TimeValue): String {
        // For example, 125000 ms gives 2 minutes and 125 seconds, and 125 minus 120 leaves 5, so
        // the text is 02:05.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime.millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTime.millis)
        val remainingSeconds = seconds - TimeUnit.MINUTES.toSeconds(minutes)
        return "%02d:%02d".format(minutes, remainingSeconds)
    }

    private fun newOtpDeadline(): TimeValue {
        // The deadline is an absolute wall-clock time: now plus the configured timeout in
        // milliseconds, so 120 seconds gives now plus 120000.
        return System.currentTimeMillis()
            .plus(AppConfig.otpTimeoutSeconds().toLong().toMillis())
            .let(TimeValue.Companion::fromMillis)
    }

    private fun newResendDeadline(): TimeValue {
        return System.currentTimeMillis()
            .plus(AppConfig.resendTimeoutSeconds().toLong().toMillis())
            .let(TimeValue.Companion::fromMillis)
    }

    val resendAvailableCountDownTimer = CountdownLiveData(newResendDeadline())

    val resendAvailable = resendAvailableCountDownTimer.state.mapLiveData { it == CountdownLiveData.CountdownState.FINISHED }

    val resendCountdownEvent = MutableContent<Long>()

    fun onResendClicked() {
        // While the resend timer runs, report the remaining time instead of sending
        if (resendAvailable.value == false) {
            // Only an explicit false blocks, while a null state falls through and sends. The
            // double-bang assumes the timer already holds a value.
            resendCountdownEvent.setValue(resendAvailableCountDownTimer.value!!.toTotalSeconds())
            return
        }

        // Sending does not restart either countdown; resetTimers must be called to set new
        // deadlines.
        saveCardVerifyRepository.sendOtp()
    }

    fun resetTimers() {
        otpTimer.setEndTime(newOtpDeadline())
        resendAvailableCountDownTimer.setEndTime(newResendDeadline())
    }

    fun onVerifyClicked() {
        // Invalid input stops here, and a null input is sent as an empty string.
        if (!isOtpCodeValid()) return
        val input = otpInput.value.orEmpty()
        saveCardVerifyRepository.saveCard(input)
    }

    private fun isOtpCodeValid() = otpCodeValidator.isValid()
}
