package app

import android.view.View

/**
 * One click listener that hands each click to the listener set normally (the fallback) and to
 * every listener added to it, in the order they were added.
 */
class CompositeClickListener : View.OnClickListener {

    private val listeners = mutableListOf<View.OnClickListener>()

    private var fallbackListener: View.OnClickListener? = null

    fun addListener(listener: View.OnClickListener) {
        listeners.add(listener)
    }

    fun setFallbackListener(listener: View.OnClickListener?) {
        fallbackListener = listener
    }

    override fun onClick(view: View) {
        fallbackListener?.onClick(view)
        listeners.forEach { it.onClick(view) }
    }
}
