package threedsecure

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elrino.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ContextResources
import app.loyalty.di.ErrorDialogPresenter
import app.loyalty.di.FragmentVisibilityObserver
import app.loyalty.di.LoyaltySuccessLauncher
import threedsecure.UrlDispatcher.UrlResult

/**
 * WebViewClient that handles 3D Secure redirection logic: decides success vs. error based on the
 * transport URL, shows progress and displays error dialogs accordingly.
 */
class ThreeDWebViewClient(
    private val progressHandler: FragmentVisibilityObserver,
    private val errorMessageHandler: ErrorDialogPresenter,
    private val resourceHelper: ContextResources,
    private val urlDispatcher: UrlDispatcher,
    private val successNavigator: LoyaltySuccessLauncher,
    private val crashlytics: FirebaseCrashlytics
) : WebViewClient() {

    /**
     * Takes the error message from the transport URL after its fixed-length prefix and invokes
     * the registered error action.
     */
    private fun handlePaymentError(view: WebView, url: String) {
        // Everything after the first 49 characters is shown as the message; a shorter URL throws
        // and falls back to the generic payment error.
        val paymentErrorMessage: String = try {
            url.substring(49)
        } catch (e: Throwable) {
            crashlytics.recordException(e)
            resourceHelper.getString(R.string.errorPayment)
        }
        view.clearCache(true)
        onErrorAction()
        errorMessageHandler.showErrorMessage(paymentErrorMessage)
    }

    /**
     * No-op default, so callbacks before setOnErrorAction close nothing.
     */
    private var onErrorAction: () -> Unit = { }

    fun setOnErrorAction(action: () -> Unit) {
        this.onErrorAction = action
    }

    override fun onPageFinished(view: WebView, url: String?) {
        progressHandler.onChanged(false)
        super.onPageFinished(view, url)
        view.clearCache(true)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        progressHandler.onChanged(true)
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == false) return
        progressHandler.onChanged(false)
        // This overload can fire for subresources as well as the main page; only main-page
        // errors run the error action and show the generic message.
        onErrorAction()
        errorMessageHandler.showErrorMessage(resourceHelper.getString(R.string.errorPayment))
    }

    @Suppress("NewApi")
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        when (urlDispatcher.resolveUrl(url)) {
            UrlResult.PROGRESS -> webView.loadUrl(url)
            UrlResult.ERROR -> {
                progressHandler.onChanged(false)
                handlePaymentError(webView, url)
            }
            UrlResult.SUCCESS -> {
                progressHandler.onChanged(false)
                // The same action that closes the dialog on error also closes it before the
                // success screen is shown.
                onErrorAction()
                successNavigator.showSuccess()
            }
        }
        // Always true, so the WebView never loads a URL on its own; only PROGRESS URLs are loaded,
        // explicitly.
        return true
    }
}
