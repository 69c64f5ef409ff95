package app

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * The default window is the platform double-tap timeout plus 50 ms.
 */
class DoubleTapFilter(private val intervalMillis: Long = ViewConfiguration.getDoubleTapTimeout() + 50L) : RecyclerView.OnItemTouchListener {
    private var lastTapTimeUptime: Long? = null

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Yoksayılacak dokunmalar için bir şey yapmaya gerek yok
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.pointerCount > 1) {
            return true // Çoklu dokunmaları yoksay
        }

        // Returning true routes the rest of the gesture to the empty onTouchEvent, so the tap is
        // swallowed. Ignored taps leave lastTapTimeUptime unchanged, so the window counts from the
        // last accepted tap.
        if (e.action == MotionEvent.ACTION_DOWN) {
            val now = SystemClock.uptimeMillis()
            lastTapTimeUptime?.let { lastTap ->
                if (abs(now - lastTap) <= intervalMillis) {
                    return true // Ara çok kısa, yoksay
                }
            }
            lastTapTimeUptime = now
        }

        return false // Dokunmaları işle
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // İhtiyaç duyulmadıkça bir şey yapmaya gerek yok
    }
}
