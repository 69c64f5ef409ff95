/*
 * Fills a view's background with a solid color, resolved from its ColorProvider against the view's
 * own context.
 */
package app

import android.view.View

data class ColoredBackgroundSetter(
    private val colorProvider: ColorProvider
) : ViewHandler() {
    override fun handle(view: View) {
        val context = view.context
        val colorInt = colorProvider.resolveColor(context)
        view.setBackgroundColor(colorInt)
    }
}
