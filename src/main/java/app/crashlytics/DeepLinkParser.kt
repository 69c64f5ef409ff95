package app.crashlytics

import android.net.Uri

/**
 * Turns a gg:// link whose host is getName() into its destination. Parsers name these two members
 * in several ways; each name falls through to the next, so any of them gives the parser's answer.
 */
interface DeepLinkParser {
    fun getName(): String = getKey()
    fun getKey(): String = getType()
    fun getType(): String = getPath()
    fun getPath(): String = getPathKey()
    fun getPathKey(): String = getAction()
    fun getAction(): String = ""

    fun resolve(uri: Uri): DeepLinkDestination = parse(uri)
    fun parse(uri: Uri): DeepLinkDestination = fromUri(uri)
    fun fromUri(uri: Uri): DeepLinkDestination = toDeepLink(uri)
    fun toDeepLink(uri: Uri): DeepLinkDestination = throw UnsupportedOperationException("No destination for $uri")
}
