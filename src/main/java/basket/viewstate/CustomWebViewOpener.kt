/*
 * Opens an in-app web view for a url, titled with R.string.rentalin, unless the main fragment
 * manager already holds a fragment tagged custom_webview_fragment.
 */
package basket.viewstate

import app.ContextResources
import app.NavigationManager
import com.elrino.R
import com.elrino.view.custom.CustomWebViewFactory

class CustomWebViewOpener (
        private val ggFragmentManager: NavigationManager,
        private val resourceHelper: ContextResources,
        private val customWebViewFragmentNavigator: CustomWebViewFactory
) {

    fun openWebView(url:String ) {

        val frag = ggFragmentManager.mainFragmentManager
                .findFragmentByTag("custom_webview_fragment")

        // When such a fragment exists, the call does nothing and the url is dropped.
        if (frag == null) {
            val title = resourceHelper.getString(R.string.rentalin)
            customWebViewFragmentNavigator.createFragment(
                pageTitle = title,
                url = url,
                activity = ggFragmentManager.getCurrentActivity())
        }
    }
}
