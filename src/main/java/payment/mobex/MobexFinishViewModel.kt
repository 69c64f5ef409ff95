/*
 * Drives the OTP confirmation screen: it checks the code, submits it through the repository,
 * blocks resending behind a countdown and runs a second countdown for the overall finish window.
 * Both timers work from deadlines, each built from the current time plus a configured number of
 * seconds, and restartTimers recomputes both deadlines together. The progress, response and error
 * streams are injected and only passed through to the screen.
 */
package payment.mobex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.FieldState
import app.config.features.AppConfig
import app.factory.reporting.PaymentAnalyticsReporter
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse
import datasource.ContentStream
import datasource.CountdownLiveData
import datasource.MutableContent
import extensions.mapLiveData
import extensions.toMillis
import extensions.toTotalSeconds
import java.util.concurrent.TimeUnit
import time.TimeValue

class MobexFinishViewModel(
    private val finishPaymentRepository: MobexFinishRepository,
    private val preferencesHelper: AppConfig,
    private val otpCodeValidator: FieldState<String>,
    private val finishPaymentResponseEvent: ContentStream<FinishPaymentWithGalsaVoResponse?>,
    private val finishPaymentProgress: LiveData<Boolean>,
    private val finishPaymentErrorEvent: ContentStream<String?>,
    private val resendOtpResponseEvent: ContentStream<Unit>,
    private val resendOtpErrorResultEvent: ContentStream<String?>,
    private val resendOtpProgress: LiveData<Boolean>,
    private val paymentAnalyticsHelper: PaymentAnalyticsReporter
) : BaseViewModel() {

    val countDownText = MutableLiveData<String?>()

    /**
     * The deadline is fixed when the view model is created, so the finish window counts from
     * construction until restartTimers is called.
     */
    private val finishCountDownTimer = CountdownLiveData(finishDeadline())
    val finishTimerText: LiveData<String> = finishCountDownTimer.mapLiveData { tv -> formatCountDown(tv) }
    val finishTimerFinished: LiveData<Boolean> = finishCountDownTimer.state.mapLiveData { it == CountdownLiveData.CountdownState.FINISHED }

    private val resendCountDownTimer = CountdownLiveData(resendDeadline())
    val resendTimerFinished: LiveData<Boolean> = resendCountDownTimer.state.mapLiveData { it == CountdownLiveData.CountdownState.FINISHED }

    // remaining seconds emitted when resend is tapped before the timer has finished
    private val resendDelayEvent = MutableContent<Long>()

    fun submitOtp() {
        if (!isOtpValid()) {
            return
        }
        paymentAnalyticsHelper.trackMobexApprove()
        // The current countDownText value is what gets sent as the code. A null value is sent as
        // an empty string rather than skipping the call.
        countDownText.value.let {
            finishPaymentRepository.finishPaymentWithOtp(it ?: "")
        }
    }

    fun onResendClicked() {
        // Only an explicit false blocks the resend. A null value from the mapped timer state falls
        // through to a real resend request.
        if (resendTimerFinished.value == false) {
            // Reports the seconds still left on the resend timer through resendDelay instead of
            // calling the repository, so the screen can tell the user how long to wait.
            val remainingSeconds = resendCountDownTimer.value!!.toTotalSeconds()
            resendDelayEvent.setValue(remainingSeconds)
            return
        }
        paymentAnalyticsHelper.trackMobexResend()
        finishPaymentRepository.resendOtp()
    }

    fun restartTimers() {
        finishCountDownTimer.setEndTime(finishDeadline())
        resendCountDownTimer.setEndTime(resendDeadline())
    }

    val otpValidator: FieldState<String>
        get() = otpCodeValidator

    val finishProgress: LiveData<Boolean>
        get() = finishPaymentProgress

    val finishResponse: ContentStream<FinishPaymentWithGalsaVoResponse?>
        get() = finishPaymentResponseEvent

    val finishError: ContentStream<String?>
        get() = finishPaymentErrorEvent

    val resendProgress: LiveData<Boolean>
        get() = resendOtpProgress

    val resendResponse: ContentStream<Unit>
        get() = resendOtpResponseEvent

    val resendError: ContentStream<String?>
        get() = resendOtpErrorResultEvent

    val resendCountDown: CountdownLiveData
        get() = resendCountDownTimer

    val resendDelay: MutableContent<Long>
        get() = resendDelayEvent

    private fun isOtpValid(): Boolean {
        return otpCodeValidator.isValid()
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds. For example, 125000 ms gives 2
     * minutes and 125 - 120 = 5 seconds, formatted as 02:05.
     */
    private fun formatCountDown(timeValue: TimeValue): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeValue.millis)
        val secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(timeValue.millis) - TimeUnit.MINUTES.toSeconds(minutes)
        return "%02d:%02d".format(minutes, secondsRemaining)
    }

    /**
     * Absolute end time of the resend lock: now plus the configured resend timeout in seconds,
     * converted to milliseconds. For example, 60 seconds gives now + 60000.
     */
    private fun resendDeadline(): TimeValue {
        val nowMs = System.currentTimeMillis()
        val resendDelayMs = AppConfig.getResendTimeoutSeconds().toLong().toMillis()
        return TimeValue.fromMillis(nowMs + resendDelayMs)
    }

    /**
     * Works like resendDeadline but uses the counter timeout, which sets how long the finish
     * countdown runs.
     */
    private fun finishDeadline(): TimeValue {
        val nowMs = System.currentTimeMillis()
        val finishLifetimeMs = AppConfig.getCounterTimeoutSeconds().toLong().toMillis()
        return TimeValue.fromMillis(nowMs + finishLifetimeMs)
    }
}
