/*
 * Binding that base64-encodes an HTML string and loads it into a WebView as UTF-8 HTML, with null
 * treated as an empty page.
 */
@file:JvmName("WebViewBindings")

package app.binding.views

import android.util.Base64
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter

@BindingAdapter("htmlText")
fun loadHtml(webView: WebView, html: String?) {
    webView.webViewClient = WebViewClient()
    webView.loadData(
        Base64.encodeToString((html ?: "").toByteArray(), Base64.NO_PADDING),
        "text/html; charset=UTF-8", "base64"
    )
}
