/*
 * Builds a deep link intent through GGMainActivity and starts it from the given context, doing
 * nothing when no intent is produced.
 */
package app.crashlytics

import android.content.Context
import android.content.Intent
import com.elrino.view.GGMainActivity

object DeepLinkLauncher {

    fun openDeepLink(
        context: Context,
        uriString: String,
        newTask: Boolean = false,
    ) {
        val intent = GGMainActivity.createDeeplinkIntent(
            context,
            uriString,
            newTask
        ) ?: return

        context.startActivity(intent)
    }
}
