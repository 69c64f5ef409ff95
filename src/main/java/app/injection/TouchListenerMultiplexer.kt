package app.injection

import android.view.MotionEvent
import android.view.View

/**
 * Passes each touch event to every added listener; the result comes from the fallback listener only.
 */
class TouchListenerMultiplexer : View.OnTouchListener {

    /**
     * A set, so a listener added twice is still called once per event.
     */
    private val listeners = mutableSetOf<View.OnTouchListener>()
    private var fallbackListener: View.OnTouchListener? = null

    fun addListener(listener: View.OnTouchListener) {
        listeners.add(listener)
    }

    fun setFallbackListener(listener: View.OnTouchListener?) {
        this.fallbackListener = listener
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Results of these listeners are ignored, and each of them sees every event.
        listeners.forEach { listener ->
            listener.onTouch(v, event)
        }

        // With no fallback, the event is reported as not consumed.
        val fallback = fallbackListener ?: return false
        return fallback.onTouch(v, event)
    }
}
