/*
 * Turns a browserurl deep link into a browser destination. The target URL is read from the link's
 * path, and the link's own encoded query is carried over.
 */
package app.deeplink.browser

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

internal object BrowserDeepLinkResolver : DeepLinkParser {
    private const val DEFAULT_WEB_URL = "https://www.shop.example"

    override fun getName(): String = "browserurl"

    /**
     * A null, empty, single-character or blank path falls back to DEFAULT_WEB_URL. Otherwise a
     * path of "/abc/" yields "abc". The length check guarantees that last() has a character to
     * read.
     */
    override fun parse(uri: Uri): DeepLinkDestination {
        // The target URL is carried in the path, after the leading slash
        val resultUrl = uri.path.orEmpty().takeIf { it.length > 1 && it.isNotBlank() }?.let { path ->
            path.substring(1)
                .let {
                    if (it.last() == '/') it.dropLast(1)
                    else it
                }
                .let { Uri.parse(it) }
                .buildUpon()
                .encodedQuery(uri.encodedQuery)
                .build()
        } ?: Uri.parse(DEFAULT_WEB_URL)

        return BrowserDeepLink(BrowserDeepLinkData(resultUrl))
    }
}
