package navigation

import android.content.Context
import com.elrino.utils.AppRater

/**
 * Runs once a result screen (a payment, a sale, a basket update) has succeeded: it asks the user to
 * rate the app, unless the user already rated it or said no.
 */
class ResultNavigator {

    fun navigate(context: Context) {
        AppRater.showRateDialog(context)
    }
}
