package com.v2.ui.webview

import app.fragmentArgumentDelegate

/**
 * Shows an HTML page that came with the navigation data instead of a URL.
 */
class HtmlWebViewFragment : WebViewFragment() {

    companion object {
        @JvmStatic
        fun newInstance(html: String): HtmlWebViewFragment {
            val fragment = HtmlWebViewFragment()
            fragment.html = html
            return fragment
        }
    }

    private var html: String by fragmentArgumentDelegate()

    override fun loadInitialUrl() {
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
