package app

import android.view.View

/**
 * Set given drawable resource as view's background
 */
data class DrawableBackgroundSetter(val drawableResId: Int) :
    ViewHandler() {
    override fun handle(view: View) {
        view.setBackgroundResource(drawableResId)
    }
}
