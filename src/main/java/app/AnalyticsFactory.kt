/*
 * Builds the login tracking objects; createTracker and createWrapper cast the given Context to
 * Activity, so passing any non-Activity context throws ClassCastException.
 */
package app

import android.app.Activity
import android.content.Context
import com.elrino.utils.MivetraManager

object AnalyticsFactory {
    fun createTracker(context: Context, wrapper: LoginTracker, omnitureParams: ReporterProvider): LoginHandler {
        return LoginHandler(context as Activity, wrapper, omnitureParams)
    }

    fun createParams(): ReporterProvider {
        return LoginReporter()
    }

    fun createWrapper(context: Context): LoginTracker {
        return LoginTracker(context as Activity, MivetraManager.getInstance())
    }
}
