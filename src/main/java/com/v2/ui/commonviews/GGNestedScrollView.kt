/*
 * A NestedScrollView that, when its verticalOnly attribute is set, declines to intercept moves
 * that are more horizontal than vertical, so children can take sideways drags. The down position
 * is stored in onInterceptTouchEvent and each later move is compared with it. Without the
 * attribute, all interception goes to the base class.
 */
package com.v2.ui.commonviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.elrino.R
import kotlin.math.abs

class GGNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {
    private var verticalOnly = false
    private var touchStartX = 0f
    private var touchStartY = 0f

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.GGNestedScrollView).apply {
            verticalOnly = getBoolean(0, false)
        }.recycle()
    }

    /**
     * Example: down at (100, 200), move to (140, 215): dX 40 > dY 15, so false and the child keeps
     * the gesture; equal distances go to super.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (!verticalOnly) super.onInterceptTouchEvent(ev)
        else when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = ev.x
                touchStartY = ev.y
                // The down event is still forwarded so the base class keeps its own drag tracking.
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val dX = abs(ev.x - touchStartX)
                val dY = abs(ev.y - touchStartY)
                when {
                    dX > dY -> false
                    else -> super.onInterceptTouchEvent(ev)
                }
            }
            else -> super.onInterceptTouchEvent(ev)
        }

}
