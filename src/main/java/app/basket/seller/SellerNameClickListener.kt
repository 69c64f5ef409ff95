/*
 * Opens the seller's deep link on click; it does nothing when the URL is null or the weakly held
 * Context has been collected.
 */
package app.basket.seller

import android.content.Context
import app.ClickAction
import app.crashlytics.DeepLinkLauncher
import java.lang.ref.WeakReference

class SellerNameClickListener(
    context: Context,
    private val deepLinkNavigator: DeepLinkLauncher,
    private val url: String?,
) : ClickAction {

    private val contextRef = WeakReference(context)

    override fun onClick() {
        if (url == null) return

        contextRef.get()?.let { context ->
            deepLinkNavigator.openDeepLink(context, url)
        }
    }
}
