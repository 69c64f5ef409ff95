/*
 * Base screen for a WebView under a toolbar; subclasses supply the first URL and may extend the
 * settings. When the view is created it configures the WebView, then either restores the history
 * saved at the last pause or loads the initial URL. Back presses step through the WebView history
 * before leaving the screen.
 */
package com.v2.ui.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.HidableLifecycleFragment
import com.elrino.databinding.WebViewBinding

abstract class WebViewFragment : HidableLifecycleFragment() {

    /**
     * A plain field, not written to the instance-state bundle, so it lasts only as long as this
     * fragment object, such as while it sits on the back stack.
     */
    private var savedState: Bundle? = null

    lateinit var binding: WebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun popBackStack() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected open fun configureWebView() {
        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                allowFileAccess = false
                allowFileAccessFromFileURLs = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        savedState = Bundle()
        binding.webView.saveState(savedState!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Settings are applied before loading, so JavaScript is already enabled for the first page
        // or the restored one.
        configureWebView()
        if (savedState != null) {
            binding.webView.restoreState(savedState!!)
        } else {
            loadInitialUrl()
        }

        binding.toolbar.setNavigationOnClickListener {
            popBackStack()
        }
    }

    override fun isHidable(): Boolean {
        // Returns true on both paths, so callers always treat the back press as handled here.
        return if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            true
        } else {
            popBackStack()
            true
        }
    }

    abstract fun loadInitialUrl()
}
