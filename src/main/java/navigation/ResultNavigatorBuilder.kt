package navigation

import android.content.Context

/**
 * Makes the ResultNavigator for a screen; the context is the one the rate prompt's preferences
 * are read from.
 */
class ResultNavigatorBuilder(private val context: Context) {

    val navigator: ResultNavigator
        get() = build()

    fun build(): ResultNavigator = ResultNavigator()
}
