/*
 * Reports the position a SnapHelper has snapped to, either on every scroll callback or only when
 * scrolling settles to idle, depending on the mode. The last reported position is cached, so the
 * listener hears only changes. The cache starts at NO_POSITION, so the first other position found
 * is reported.
 */
package com.v2.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import extensions.findSnappedPosition

class SnapScrollListener(
    private val snapHelper: SnapHelper,
    private var behavior: SnapNotifyMode = SnapNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE,
    private var listener: SnapPositionListener? = null,
) : RecyclerView.OnScrollListener() {

    /**
     * Kept per listener instance, so one instance reused across RecyclerViews shares this value.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == SnapNotifyMode.NOTIFY_ON_SCROLL) {
            notifySnapPositionChanged(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == SnapNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE &&
            newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            notifySnapPositionChanged(recyclerView)
        }
    }

    private fun notifySnapPositionChanged(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.findSnappedPosition(recyclerView)
        if (this.snapPosition != snapPosition) {
            listener?.onSnapPositionChanged(snapPosition)
            this.snapPosition = snapPosition
        }
    }

    enum class SnapNotifyMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
