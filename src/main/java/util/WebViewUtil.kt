package util

import android.webkit.WebView
import app.binding.views.loadHtml

/**
 * Shows an HTML text (an agreement, a contract) in a web view, the way the htmlText binding does.
 */
class WebViewUtil {
    fun load(webView: WebView, html: String) = loadHtml(webView, html)
}
