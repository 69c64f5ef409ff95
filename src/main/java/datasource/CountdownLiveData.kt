/*
 * Emits the time left until an end time as TimeValue, ticking every intervalMillis through a
 * CountDownTimer while observed, and tracks progress in state as WAITING, COUNTING or FINISHED.
 * Gaining an observer starts the timer only from WAITING; losing all observers cancels it and
 * moves COUNTING back to WAITING, so the next observer resumes from the real remaining time. An
 * end time already passed emits zero and FINISHED at once.
 */
package datasource

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import time.TimeValue

class CountdownLiveData(
    private var endTimeMillIs: TimeValue,
    private val intervalMillis: Long = 1000
) : LiveData<TimeValue>() {
    private var timer: CountDownTimer? = null

    val state = MutableLiveData(CountdownState.WAITING)

    enum class CountdownState { WAITING, COUNTING, FINISHED }

    private fun finish() {
        value = TimeValue.fromMillis(0)
        state.value = CountdownState.FINISHED
    }

    private fun start() {
        // Example: an end time 3500 ms ahead gives millisInFuture 3500 and a running timer; one
        // 200 ms in the past gives -200 and goes straight to finish().
        val millisInFuture = endTimeMillIs.toMillis() - System.currentTimeMillis()
        if (millisInFuture <= 0) finish()
        else {
            state.value = CountdownState.COUNTING
            timer = object : CountDownTimer(
                millisInFuture,
                intervalMillis
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    value = TimeValue.fromMillis(millisUntilFinished)
                }

                override fun onFinish() {
                    finish()
                }
            }
            timer!!.start()
        }
    }

    private fun cancelTimer() {
        timer?.cancel()
        timer = null
    }

    fun setEndTime(newEndTimeMillIs: TimeValue) {
        endTimeMillIs = newEndTimeMillIs
        // Restart the countdown right away only while someone is observing
        if (hasActiveObservers()) {
            cancelTimer()
            start()
        }
    }

    override fun onActive() {
        super.onActive()
        if (state.value == CountdownState.WAITING) start()
    }

    override fun onInactive() {
        super.onInactive()
        cancelTimer()
        if (state.value == CountdownState.COUNTING) state.value = CountdownState.WAITING
    }

    companion object CountdownFactory
}
