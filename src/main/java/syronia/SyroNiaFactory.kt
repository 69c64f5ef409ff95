/*
 * Handles links on the approve path, taking the last path segment as the sale code; a link without
 * one throws.
 */
package syronia

import android.net.Uri
import app.crashlytics.DeepLinkDestination
import app.crashlytics.DeepLinkParser

object SyroNiaFactory : DeepLinkParser {
    override fun getPath(): String = "approve"

    override fun fromUri(uri: Uri): DeepLinkDestination {
        val data = SyroNiaData(
                saleCode = uri.lastPathSegment!!
        )

        return SyroNia(data = data)
    }
}
