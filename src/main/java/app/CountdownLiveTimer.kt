package app

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import datasource.MutableContent

/**
 * Counts down from [durationMillis] once started: [remainingTime] holds the milliseconds left,
 * updated every [intervalMillis], and [finishEvent] fires when it reaches zero.
 */
class CountdownLiveTimer(private val durationMillis: Long, private val intervalMillis: Long) {
    private val remaining = MutableLiveData(durationMillis)
    val remainingTime: LiveData<Long> get() = remaining
    val finishEvent = MutableContent<Any>()
    private var timer: CountDownTimer? = null

    fun start() {
        timer?.cancel()
        timer = object : CountDownTimer(durationMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                remaining.value = millisUntilFinished
            }

            override fun onFinish() {
                remaining.value = 0L
                finishEvent.setValue(Unit)
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
