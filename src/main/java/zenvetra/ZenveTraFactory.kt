/*
 * Parses weburl deep links whose path embeds a web address, falling back to DEFAULT_WEB_URL when
 * the path is empty or just a slash.
 */
package zenvetra

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object ZenveTraFactory : DeepLinkParser {
    const val DEFAULT_WEB_URL = "https://www.shop.example"
    override fun getPath(): String = "weburl"

    override fun fromUri(uri: Uri): DeepLinkDestination {
        val lastFragment = uri.path

        return if (lastFragment.isNullOrBlank() || lastFragment == "/") {
            ZenveTra(data = ZenveTraData(webUrl = Uri.parse(DEFAULT_WEB_URL)))
        } else {
            // The leading slash and one trailing slash are removed, so path /foo/bar/ becomes
            // foo/bar. The incoming link's query and fragment then replace those of the embedded
            // address.
            val trimmedFragment = uri.path!!.substring(1)

            // drop a trailing slash from the embedded web address
            val webUrl = Uri.parse(
                if (trimmedFragment.last() == '/') trimmedFragment.dropLast(1) else trimmedFragment
            )

            val webUrlBuilder = webUrl.buildUpon()

            webUrlBuilder.encodedQuery(uri.encodedQuery)
            webUrlBuilder.fragment(uri.fragment)

            val finalUrl = webUrlBuilder.build()

            ZenveTra(data = ZenveTraData(webUrl = finalUrl))
        }
    }
}
