/*
 * Opens a full-screen transparent dialog holding a WebView, sets it up for zoom, JavaScript and no
 * caching, and POSTs form data to a 3D Secure URL. The shared ThreeDWebViewClient is given a
 * dismiss action for this dialog before loading starts, so its redirect and page-error handlers
 * can close it. A failure while posting is recorded to Crashlytics, closes the dialog and shows a
 * retry message.
 */
package threedsecure

import android.annotation.SuppressLint
import android.app.Dialog
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.elrino.R
import com.elrino.view.GGMainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ContextResources
import app.loyalty.di.ErrorDialogPresenter

/**
 * Presents the 3D Secure payment flow inside a full-screen dialog with a configured WebView.
 */
class ThreeDSecureLauncher(
    private val mainActivity: GGMainActivity,
    private val crashlytics: FirebaseCrashlytics,
    private val threeDWebViewClient: ThreeDWebViewClient,
    private val errorMessageHandler: ErrorDialogPresenter,
    private val resourceHelper: ContextResources
) {

    /**
     * Opens the 3D Secure WebView dialog and POSTs the given form values to [url].
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun openThreeDSecure(url: String, postValues: String) {
        val webView3Dialog =
            Dialog(mainActivity, R.style.GG_Dialog_Theme_FullScreen_Transparent)
        webView3Dialog.setContentView(R.layout.webview_dialog_layout)
        val wv = webView3Dialog.requireViewById<WebView>(R.id.redirectWV)
        val webSettings = wv.settings
        webSettings.setBuiltInZoomControls(true)
        webSettings.setSupportZoom(true)
        webSettings.javaScriptEnabled = true
        // Clearing the cache and loading with no cache make each attempt fetch fresh pages.
        wv.clearCache(true)
        webSettings.setAppCacheEnabled(false)
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The client holds only one action, so each launch replaces the previous dialog's dismiss
        // callback.
        threeDWebViewClient.setOnErrorAction { webView3Dialog.dismiss() }
        wv.webViewClient = threeDWebViewClient
        wv.webChromeClient = WebChromeClient()
        webView3Dialog.show()
        mainActivity.alertDialogHelper.showToastOnUiThread(R.string.connectingTo3DSecure)
        try {
            // Kotlin encodes the string as UTF-8; postUrl sends these bytes as the request body.
            val post = postValues.toByteArray()
            wv.postUrl(url, post)
        } catch (e: Throwable) {
            crashlytics.recordException(e)
            webView3Dialog.dismiss()
            errorMessageHandler.showErrorMessage(
                resourceHelper.getString(R.string.error3dTryAgain)
            )
        }
    }
}
