/*
 * Wraps one scrollable child inside ViewPager2 pagers so that a drag along a pager's axis goes to
 * the child while the child can still move that way. On each intercept pass it walks up to every
 * ancestor ViewPager2 and skips those whose axis the child cannot scroll. On ACTION_DOWN it
 * records the start point and blocks ancestor interception. On ACTION_MOVE past the touch slop it
 * blocks or releases interception depending on the drag direction. The start coordinates are
 * shared state between the down and move events.
 */
package com.v2.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {


    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var initialX = 0f

    private var initialY = 0f

    /**
     * Rebuilt on every access by walking the whole parent chain, so nested pagers at any depth are
     * all included.
     */
    private val ancestorViewPagers: List<ViewPager2>
        get() {
            val res = mutableListOf<ViewPager2>()
            var v: View? = parent as? View
            while (v != null) {
                if (v is ViewPager2) {
                    res.add(v)
                }
                v = v.parent as? View
            }
            return res
        }

    private val child: View?
        get() {
            return if (this.childCount > 0) this.getChildAt(0) else null
        }

    /**
     * The receiver is a ViewPager2 orientation, 0 horizontal or 1 vertical. The direction is
     * negated because a finger dragging right (delta positive) asks the content to scroll toward
     * its start, direction -1.
     */
    private fun Int.canScroll(delta: Float): Boolean {

        val direction = -sign(delta).toInt()
        return when (this) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException("Unknown scroll orientation")
        }
    }

    /**
     * Movement along the pager's axis is halved before comparing. With a horizontal pager, slop
     * 16, dx 20 and dy 30 give scaledDx 10 and scaledDy 30; the slop is passed and dy dominates,
     * so the drag counts as perpendicular and the pager may intercept.
     */
    private fun onInterceptTouchEvent(ev: MotionEvent, orientation:Int) {
        val dx = ev.x - initialX

        val dy = ev.y - initialY

        val isVpHorizontal =
            orientation == ViewPager2.ORIENTATION_HORIZONTAL
        val scaledDx = Math.abs(dx) * if (isVpHorizontal) .5f else 1f
        val scaledDy = Math.abs(dy) * if (isVpHorizontal) 1f else .5f

        when {
            scaledDx > touchSlop || scaledDy > touchSlop -> {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                   parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (orientation.canScroll(if (isVpHorizontal) dx else dy)) {
                        // The child can still move along the pager's axis, so the pager and other
                        // ancestors are kept from taking the drag.
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }

    }

    companion object

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        for (vp in ancestorViewPagers) {
            val orientation = vp.orientation

            // Only pagers along whose axis the child can scroll are handled
            if (!orientation.canScroll(-1f) && !orientation.canScroll(1f)) {
                continue
            }

            if (ev.action == MotionEvent.ACTION_DOWN) {
                initialX = ev.x
                initialY = ev.y

                // Blocking interception at touch-down is what lets the child receive the following
                // move events before the pager decides to swipe.
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                onInterceptTouchEvent(ev, orientation)
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }


}
