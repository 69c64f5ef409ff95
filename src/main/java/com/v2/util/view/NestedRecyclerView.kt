/*
 * A RecyclerView that lets a vertically scrolling nested child take a touch gesture first and
 * takes the gesture back when the child leaves the movement unconsumed. The nested-scroll
 * callbacks record the active target and whether it consumed or passed on vertical movement.
 * dispatchTouchEvent reads these flags while touchingNestedChild makes onInterceptTouchEvent stand
 * aside. onStopNestedScroll clears the state so the next gesture starts fresh.
 */
package com.v2.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.view.NestedScrollingParent
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

open class NestedRecyclerView(context: Context, attributes: AttributeSet?) : RecyclerView(context, attributes), NestedScrollingParent {

    /**
     * Set only while a vertical nested scroll accepted here is in progress; its presence decides
     * whether dispatchTouchEvent defers to the child.
     */
    private var nestedScrollTarget: View? = null
    private var hasScrolled = false
    private var unconsumedScroll = false
    private var touchingNestedChild = false

    /**
     * The first dispatch runs with interception disabled so the child sees the event. The second
     * dispatch runs only when nothing handled the event or the child left vertical movement
     * unconsumed, and lets this list intercept and scroll.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val hasNestedChild = nestedScrollTarget != null
        if (hasNestedChild) {
            touchingNestedChild = true
        }

        var handled = super.dispatchTouchEvent(ev)

        if (hasNestedChild) {
            touchingNestedChild = false
            if (!handled || unconsumedScroll) {
                handled = super.dispatchTouchEvent(ev)
            }
        }

        return handled
    }

    /**
     * Returning false while touchingNestedChild is set keeps the first pass of dispatchTouchEvent
     * from stealing the event from the nested child.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return when {
            touchingNestedChild -> false
            else -> super.onInterceptTouchEvent(e)
        }
    }

    /**
     * Only vertical nested scrolls are joined, so horizontal swipes inside children never reach
     * the callbacks below.
     */
    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean = axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        if (axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0) {
            nestedScrollTarget = target
            hasScrolled = false
            unconsumedScroll = false
        }
        super.onNestedScrollAccepted(child, target, axes)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // Only the first reported movement of the current target decides who owns the gesture;
        // once the child has consumed some movement, later reports are ignored.
        if (target == nestedScrollTarget && !hasScrolled) {
            when {
                dyConsumed != 0 -> {
                    hasScrolled = true
                    unconsumedScroll = false
                }
                // The child could not move, so the gesture is marked for a second dispatch and its
                // parent is allowed to intercept again.
                dyConsumed == 0 && dyUnconsumed != 0 -> {
                    unconsumedScroll = true
                    target.parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    override fun onStopNestedScroll(child: View) {
        nestedScrollTarget = null
        hasScrolled = false
        unconsumedScroll = false
    }
}
