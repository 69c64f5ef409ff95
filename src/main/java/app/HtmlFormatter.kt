/*
 * Parses an HTML string into styled text using HtmlCompat's compact mode.
 */
package app

import androidx.core.text.HtmlCompat

object HtmlFormatter {
    fun toSpanned(content: String, flags: Int): CharSequence {
        return HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
