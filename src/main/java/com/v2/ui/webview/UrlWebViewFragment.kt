/*
 * Shows one web page in the shared WebView screen. newInstance stores the URL string through an
 * argument delegate, and the base class calls loadInitialUrl only when it has no saved WebView
 * state. configureWebView adds a progress callback that shows the bar, updates it, and hides it
 * 400 ms after progress reaches 100.
 */
package com.v2.ui.webview

import android.net.Uri
import android.os.Handler
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.fragmentArgumentDelegate

class UrlWebViewFragment : WebViewFragment() {

    companion object {
        @JvmStatic
        fun newInstance(loadUri: Uri): UrlWebViewFragment {
            val fragment = UrlWebViewFragment()
            fragment.loadUrl = loadUri.toString()
            return fragment
        }
    }

    private val urlDelegate = fragmentArgumentDelegate<String>()

    private var loadUrl: String by urlDelegate

    override fun loadInitialUrl() {
        binding.webView.loadUrl(buildFullUrl())
    }

    // Adds an https scheme when the stored URL has none
    private fun buildFullUrl(): String {
        return if (!loadUrl.startsWith("http", ignoreCase = true)) "https://$loadUrl" else loadUrl
    }

    override fun configureWebView() {
        super.configureWebView()

        binding.webView.apply {
            webChromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Shows the bar again when a new load starts after an earlier one hid it.
                    if (newProgress < 100 && binding.webViewProgress.visibility == View.GONE) {
                        binding.webViewProgress.visibility = View.VISIBLE
                    }
                    binding.webViewProgress.progress = newProgress
                    if (newProgress == 100) {
                        Handler().postDelayed({ binding.webViewProgress.visibility = View.GONE }, 400)
                    }
                }
            }
        }
    }
}
