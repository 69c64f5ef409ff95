/*
 * Drives the timeout screen by counting down on the timer it is given and turning each
 * remaining-time value into a minutes-and-seconds text. When the countdown finishes, it publishes
 * the app name. The timer starts when the viewmodel is built and is cancelled when the viewmodel
 * is cleared, so it runs only while the screen's viewmodel lives.
 */
package app.payment.timeout

import androidx.lifecycle.LiveData
import app.CountdownLiveTimer
import app.base.BaseViewModel
import app.payment.bkm2.AlternativePaymentNavigator
import datasource.MutableContent
import extensions.mapLiveData
import java.util.concurrent.TimeUnit

class AlternativePaymentTimeoutViewModel(
        val uiData: AlternativePaymentTimeoutData,
        private val appNavigator: AlternativePaymentNavigator,
        private val timeoutTimer: CountdownLiveTimer
) : BaseViewModel() {

    private val startTime = System.currentTimeMillis()

    /**
     * For example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, which are passed to the
     * format as (2, 5).
     */
    val timeoutText: LiveData<String> = timeoutTimer.remainingTime.mapLiveData {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(it)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(it) - TimeUnit.MINUTES.toSeconds(minutes)
        return@mapLiveData uiData.timeOutFormat.format(minutes, seconds)
    }

    val appNameState = MutableContent<String>()
    val appNameEvent = MutableContent<String>()

    init {
        timeoutTimer.start()
        // appNameState receives uiData.appName each time the timer's finish event fires.
        appNameState.addSourceFrom(timeoutTimer.finishEvent) { uiData.appName }
    }

    override fun onCleared() {
        super.onCleared()
        timeoutTimer.cancel()
    }

    fun openApp() {
        appNavigator.navigateBack()
    }

    fun emitAppName() {
        // Unlike appNameState, this fires when called and does not wait for the timer.
        appNameEvent.setValue(uiData.appName)
    }
}
